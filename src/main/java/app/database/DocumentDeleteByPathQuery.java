/*
 * Shared compiled DELETE that removes every DOC_TABLE_DATA row with a given path;
 * DocumentDaoImpl.deleteDocument binds that path as parameter 1.
 */
package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DocumentDeleteByPathQuery extends SharedSQLiteStatement {
    public DocumentDeleteByPathQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM DOC_TABLE_DATA WHERE path = ?";
    }
}
