package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import e2.y_2;

public final class DocumentDeleteByPathQuery extends y_2 {
    public DocumentDeleteByPathQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // Removes every row with that path, not just the first one.
        return "DELETE FROM DOC_TABLE_DATA WHERE path = ?";
    }
}
