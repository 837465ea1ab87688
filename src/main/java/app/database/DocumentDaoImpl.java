/*
 * Implements the document DAO for DOC_TABLE_DATA on one AppDatabase. Whole-entity writes go
 * through the insert, update and delete adapters, and path-keyed writes go through shared
 * statements that are acquired, bound, run and released on each call. Each write runs inside an
 * explicit begin, mark-successful, end transaction, so any exception rolls it back. Reads either
 * map the first row of a one-off query into a DocumentEntity on the caller's thread, or give an
 * AllDocumentsQuery to the invalidation tracker so a LiveData recomputes the full list when the
 * table changes.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for DOC_TABLE_DATA. The suspending writes pass a Callable to CoroutinesRoom.execute, while
 * updateTimestamp and getDocumentByPath run on the calling thread.
 */
public final class DocumentDaoImpl implements DocumentDao {
    /**
     * Also read by AllDocumentsQuery to run its cursor. Every adapter and statement below is bound
     * to this same instance.
     */
    public final RoomDatabase database;

    public final DocumentInsertAdapter insertionAdapter;

    public final DocumentDeleteAdapter deletionAdapter;

    public final DocumentUpdateAdapter updateAdapter;

    public final DocumentDeleteByPathQuery deleteByPathQuery;

    public final DocumentUpdateTimeStampQuery updateTimeStampQuery;


    /**
     * Adapters and shared statements are created once here and reused by every call, each handing
     * out its compiled statement through acquire and release.
     */
    public DocumentDaoImpl(final AppDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new DocumentInsertAdapter(__db);
        this.deletionAdapter = new DocumentDeleteAdapter(__db);
        this.updateAdapter = new DocumentUpdateAdapter(__db);
        new DocumentDeleteByTimeStump(__db);
        this.deleteByPathQuery = new DocumentDeleteByPathQuery(__db);
        this.updateTimeStampQuery = new DocumentUpdateTimeStampQuery(__db);
    }

    @Override
    public Object deleteDocumentById(final DocumentEntity entity,
                                 final Continuation<? super Unit> $completion) {
        // The true argument is CoroutinesRoom's in-transaction flag. The Callable still opens its
        // own transaction, and the method returns whatever CoroutinesRoom.execute returns for the
        // suspend call.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // The delete adapter uses only documentId, so the entity's other
                            // fields have no effect. An id with no matching row deletes nothing
                            // and does not throw.
                            deletionAdapter.handle(entity);
                            // Marking success before returning is what lets endTransaction commit.
                            // If handle throws, this line is skipped and endTransaction rolls the
                            // change back; the other writes below follow the same pattern.
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object insertDocument(final DocumentEntity document,
                                 final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // Uses INSERT OR REPLACE: a row that conflicts on a unique or primary
                            // key constraint is removed and this one written, so the insert does
                            // not fail on such a conflict.
                            insertionAdapter.insert(document);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object updateDocument(final DocumentEntity document,
                                 final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // Rewrites every column of the row whose id equals documentId. With no
                            // such row nothing changes and no error is raised, while a constraint
                            // conflict aborts and rolls back.
                            updateAdapter.handle(document);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object deleteDocument(final String path,
                                 final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        final SupportSQLiteStatement statement = deleteByPathQuery.acquire();
                        // A null path binds NULL, and path = NULL is never true in SQL, so nothing
                        // is deleted. Any non-null path removes every row that holds it, not just
                        // one.
                        if (path == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, path);
                        }
                        database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            // endTransaction runs before the statement is handed back, on every exit
                            // path.
                            database.endTransaction();
                            deleteByPathQuery.release(statement);
                        }
                    }
                }, $completion);
    }


    /**
     * Unlike the other writes, this runs directly on the caller instead of going through CoroutinesRoom.execute.
     */
    @Override
    public void updateTimestamp(final String path, final Long timeStamp) {
        // Throws if the current thread is inside a suspending Room transaction, before any
        // statement is taken from the pool.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = updateTimeStampQuery.acquire();
        // timeStamp is unboxed for bindLong, so a null value throws NullPointerException here,
        // before any transaction opens.
        statement.bindLong(1, timeStamp);
        // Parameter 2 is the WHERE path: all rows with that path get the new updatedTimeStump, and
        // a null path matches none.
        if (path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, path);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateTimeStampQuery.release(statement);
        }
    }

    @Override
    public LiveData<List<DocumentEntity>> getAllDocuments() {
        // Newest update comes first. SQLite sorts NULL lowest, so rows with a NULL
        // updatedTimeStump come last.
        final String _sql = "SELECT * FROM DOC_TABLE_DATA ORDER By updatedTimeStump DESC";
        // There are no bind arguments. The statement is not released here, because
        // AllDocumentsQuery keeps it for every recompute and releases it in its finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final InvalidationTracker tracker = database.getInvalidationTracker();
        // The false passed with this query below runs each recompute outside a transaction.
        // Changes to DOC_TABLE_DATA are what trigger a recompute.
        final AllDocumentsQuery query = new AllDocumentsQuery(this, _statement);
        // every observed table has to be known to the tracker; an unknown table throws before
        // anything is returned
        return tracker.createLiveData(new String[]{"DOC_TABLE_DATA"}, false, query);
    }

    @Override
    public DocumentEntity getDocumentByPath(final String path) {
        // For two rows with path p and ids 3 and 7, the descending id order puts 7 first, so that
        // row is returned.
        final String sql = "SELECT * FROM DOC_TABLE_DATA where path = ? ORDER BY id Desc";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // A null path binds NULL, which never equals path, so the lookup finds nothing and returns
        // null.
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Columns are found by name, as in AllDocumentsQuery.call. A missing column throws
            // before any row is read, and the finally still closes the cursor and releases the
            // statement.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStump");
            final int _cursorIndexOfTimeStampUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updatedTimeStump");
            final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(cursor, "activityName");
            final DocumentEntity _result;
            // Only the first matching row, the highest id, is read, and further rows with the same
            // path are ignored. No match returns null.
            if (cursor.moveToFirst()) {
                final Integer _tmpDocumentId;
                // SQL NULL is kept as Java null for every column rather than read as a default
                // value.
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpDocumentId = null;
                } else {
                    _tmpDocumentId = cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpDocumentName;
                if (cursor.isNull(_cursorIndexOfDocumentName)) {
                    _tmpDocumentName = null;
                } else {
                    _tmpDocumentName = cursor.getString(_cursorIndexOfDocumentName);
                }
                final String _tmpFilePath;
                if (cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = cursor.getString(_cursorIndexOfFilePath);
                }
                final String _tmpDate;
                if (cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpTime;
                if (cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = cursor.getString(_cursorIndexOfTime);
                }
                final Long _tmpTimeStamp;
                if (cursor.isNull(_cursorIndexOfTimeStamp)) {
                    _tmpTimeStamp = null;
                } else {
                    _tmpTimeStamp = cursor.getLong(_cursorIndexOfTimeStamp);
                }
                final Long _tmpTimeStampUpdated;
                if (cursor.isNull(_cursorIndexOfTimeStampUpdated)) {
                    _tmpTimeStampUpdated = null;
                } else {
                    _tmpTimeStampUpdated = cursor.getLong(_cursorIndexOfTimeStampUpdated);
                }
                final String _tmpActivityName;
                if (cursor.isNull(_cursorIndexOfActivityName)) {
                    _tmpActivityName = null;
                } else {
                    _tmpActivityName = cursor.getString(_cursorIndexOfActivityName);
                }
                _result = new DocumentEntity(_tmpDocumentId, _tmpDocumentName, _tmpFilePath, _tmpDate, _tmpTime, _tmpTimeStamp, _tmpTimeStampUpdated, _tmpActivityName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor closes first, then the statement. This one-off query goes back to Room's
            // pool right after its single use, unlike the one AllDocumentsQuery keeps.
            cursor.close();
            statement.release();
        }
    }

}
