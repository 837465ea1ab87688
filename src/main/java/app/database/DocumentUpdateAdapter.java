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
        // There are nine placeholders: eight new column values, then the id for WHERE. OR ABORT
        // undoes this statement's changes on a constraint violation.
        return "UPDATE OR ABORT `DOC_TABLE_DATA` SET `id` = ?,`name` = ?,`path` = ?,`date` = ?,`time` = ?,`timeStump` = ?,`updatedTimeStump` = ?,`activityName` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final DocumentEntity entity) {
        final DocumentEntity casted = entity;
        if (casted.documentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, casted.documentId);
        }
        if (casted.documentName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, casted.documentName);
        }
        if (casted.filePath == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, casted.filePath);
        }
        if (casted.date == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, casted.date);
        }
        if (casted.time == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, casted.time);
        }
        if (casted.timeStamp == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, casted.timeStamp);
        }
        if (casted.timeStampUpdated == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, casted.timeStampUpdated);
        }
        if (casted.activityName == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, casted.activityName);
        }
        if (casted.documentId == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, casted.documentId);
        }
    }
}
