/*
 * Binds a DocumentEntity into an UPDATE OR ABORT of DOC_TABLE_DATA for
 * DocumentDaoImpl.updateDocument, writing all eight columns of the row whose id matches.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

public final class DocumentUpdateAdapter extends EntityDeletionOrUpdateAdapter<DocumentEntity> {
    public DocumentUpdateAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement's changes.
        // Parameters 1 to 8 are the SET values, and 9 is the WHERE id.
        return "UPDATE OR ABORT `DOC_TABLE_DATA` SET `id` = ?,`name` = ?,`path` = ?,`date` = ?,`time` = ?,`timeStump` = ?,`updatedTimeStump` = ?,`activityName` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final DocumentEntity entity) {
        // Indexes 1 to 8 follow the SET list's column order, the same order the insert adapter
        // binds.
        if (entity.documentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.documentId);
        }
        if (entity.documentName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.documentName);
        }
        if (entity.filePath == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.filePath);
        }
        if (entity.date == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.date);
        }
        if (entity.time == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.time);
        }
        if (entity.timeStamp == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.timeStamp);
        }
        if (entity.timeStampUpdated == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.timeStampUpdated);
        }
        if (entity.activityName == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.activityName);
        }
        // The id is bound twice. As parameter 1 it sets the id column to its own value, and as 9
        // it selects the row, so an entity with documentId 4 rewrites only the row with id 4. A
        // null documentId matches no row, and nothing changes.
        if (entity.documentId == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.documentId);
        }
    }
}
