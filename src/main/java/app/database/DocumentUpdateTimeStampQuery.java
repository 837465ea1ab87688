package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import e2.y_2;

public final class DocumentUpdateTimeStampQuery extends y_2 {
    public DocumentUpdateTimeStampQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // Changes updatedTimeStump only, leaving timeStump as it is, on every row with the path.
        return "update  DOC_TABLE_DATA set updatedTimeStump =? WHERE path=?";
    }
}
