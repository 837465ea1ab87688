package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import e2.y_2;

public final class DocumentDeleteByTimeStump extends y_2 {
    public DocumentDeleteByTimeStump(AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // Exact match, so every row sharing that timeStump value is removed.
        return "DELETE FROM DOC_TABLE_DATA WHERE timeStump = ?";
    }
}
