/*
 * Maps a DocumentEntity onto an INSERT OR REPLACE into DOC_TABLE_DATA for
 * DocumentDaoImpl.insertDocument. Every field, including null ones, is bound as its own parameter.
 */
package app.database;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DocumentInsertAdapter extends EntityInsertionAdapter<DocumentEntity> {
    public DocumentInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key constraint is deleted
        // before the new row is written, so the insert replaces it instead of failing.
        return "INSERT OR REPLACE INTO `DOC_TABLE_DATA` (`id`,`name`,`path`,`date`,`time`,`timeStump`,`updatedTimeStump`,`activityName`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final DocumentEntity entity) {
        // Indexes 1 to 8 follow the column list in createQuery(): timeStamp goes to timeStump and
        // timeStampUpdated to updatedTimeStump. Reordering either side breaks the mapping.
        if (entity.documentId == null) {
            // A null field is written as SQL NULL. On a replace, this clears whatever that column
            // held in the row being replaced.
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
        // Both timestamps bind as integers through bindLong, the text fields through bindString,
        // and documentId is widened from int to long the same way.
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
    }
}
