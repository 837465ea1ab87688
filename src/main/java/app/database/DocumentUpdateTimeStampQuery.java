/*
 * Shared compiled UPDATE that sets updatedTimeStump on every row with a given path;
 * DocumentDaoImpl.updateTimestamp binds the timestamp as parameter 1 and the path as 2.
 */
package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DocumentUpdateTimeStampQuery extends SharedSQLiteStatement {
    public DocumentUpdateTimeStampQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "update  DOC_TABLE_DATA set updatedTimeStump =? WHERE path=?";
    }
}
