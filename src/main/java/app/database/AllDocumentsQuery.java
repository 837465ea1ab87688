/*
 * Runs one prepared SELECT over DOC_TABLE_DATA and turns every row of the result into a
 * DocumentEntity. DocumentDaoImpl.getAllDocuments builds it with a RoomSQLiteQuery and gives it to
 * the invalidation tracker as the LiveData's compute function, so call can run more than once on
 * the same statement. Each call opens and closes its own cursor, while the statement itself is
 * released only in finalize.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AllDocumentsQuery implements Callable<List<DocumentEntity>> {
    public final RoomSQLiteQuery statement;
    /**
     * Only its database field is read, to run the statement against.
     */
    public final DocumentDaoImpl daoImpl;

    public AllDocumentsQuery(DocumentDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    @Override
    public List<DocumentEntity> call() throws Exception {
        // The query has no cancellation signal. The finally below closes the cursor on every exit,
        // including when a column lookup throws.
        final Cursor cursor = DBUtil.query(daoImpl.database, statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping holds
            // whatever order the SELECT returns columns in. A missing column throws here and no
            // list is returned.
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStump");
            final int cursorIndexOfTimeStampUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTimeStump");
            final int cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(cursor, "activityName");
            // Capacity is the row count, so the list never grows while it fills. With no rows the
            // result is an empty list, not null.
            final List<DocumentEntity> result = new ArrayList<DocumentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final DocumentEntity item;
                final Integer tmpDocumentId;
                // Each column is checked for SQL NULL first, so a NULL reaches DocumentEntity as a
                // Java null rather than as a read default.
                if (cursor.isNull(cursorIndexOfId)) {
                    tmpDocumentId = null;
                } else {
                    tmpDocumentId = cursor.getInt(cursorIndexOfId);
                }
                final String tmpDocumentName;
                if (cursor.isNull(cursorIndexOfDocumentName)) {
                    tmpDocumentName = null;
                } else {
                    tmpDocumentName = cursor.getString(cursorIndexOfDocumentName);
                }
                final String tmpFilePath;
                if (cursor.isNull(cursorIndexOfFilePath)) {
                    tmpFilePath = null;
                } else {
                    tmpFilePath = cursor.getString(cursorIndexOfFilePath);
                }
                final String tmpDate;
                if (cursor.isNull(cursorIndexOfDate)) {
                    tmpDate = null;
                } else {
                    tmpDate = cursor.getString(cursorIndexOfDate);
                }
                final String tmpTime;
                if (cursor.isNull(cursorIndexOfTime)) {
                    tmpTime = null;
                } else {
                    tmpTime = cursor.getString(cursorIndexOfTime);
                }
                final Long tmpTimeStamp;
                if (cursor.isNull(cursorIndexOfTimeStamp)) {
                    tmpTimeStamp = null;
                } else {
                    tmpTimeStamp = cursor.getLong(cursorIndexOfTimeStamp);
                }
                final Long tmpTimeStampUpdated;
                if (cursor.isNull(cursorIndexOfTimeStampUpdated)) {
                    tmpTimeStampUpdated = null;
                } else {
                    tmpTimeStampUpdated = cursor.getLong(cursorIndexOfTimeStampUpdated);
                }
                final String tmpActivityName;
                if (cursor.isNull(cursorIndexOfActivityName)) {
                    tmpActivityName = null;
                } else {
                    tmpActivityName = cursor.getString(cursorIndexOfActivityName);
                }
                // Values are passed in the order they were read: id, name, path, date, time,
                // timeStump, updatedTimeStump, activityName. Rows keep the cursor's order, which
                // for getAllDocuments is newest updatedTimeStump first.
                item = new DocumentEntity(tmpDocumentId, tmpDocumentName, tmpFilePath, tmpDate, tmpTime, tmpTimeStamp, tmpTimeStampUpdated, tmpActivityName);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query object to Room's pool. After this the statement must not be run again,
        // which is why call never releases it.
        statement.release();
    }
}
