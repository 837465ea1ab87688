/*
 * Shared compiled DELETE that removes every DOC_TABLE_DATA row whose timeStump equals the single
 * bound parameter.
 */
package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DocumentDeleteByTimeStump extends SharedSQLiteStatement {
    public DocumentDeleteByTimeStump(AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DOC_TABLE_DATA WHERE timeStump = ?";
    }
}
