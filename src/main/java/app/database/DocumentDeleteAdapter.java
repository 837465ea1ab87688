/*
 * Deletes one DOC_TABLE_DATA row by id for DocumentDaoImpl.deleteDocumentById, binding only the
 * entity's documentId.
 */
package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocumentDeleteAdapter extends EntityDeletionOrUpdateAdapter<DocumentEntity> {
    public DocumentDeleteAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `DOC_TABLE_DATA` WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final DocumentEntity entity) {
        // A null documentId binds NULL, and id = NULL matches no row, so nothing is deleted.
        if (entity.documentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.documentId);
        }
    }
}
