package app.database;

import android.database.Cursor;

import androidx.fragment.app.r0;

import app.media.v_2;

import com.normelia.base.pdf_scanner.data.local.AppDatabase;

import e2.l_2;
import e2.m_2;
import e2.s_2;
import e2.u_2;
import e2.w_2;

import i2.f_2;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import ki.r_2;

/**
 * Data access for DOC_TABLE_DATA. The suspending writes pass a Callable to c9.w_2.f, while
 * updateTimestamp and getDocumentByName run on the calling thread.
 */
public final class DocumentDaoImpl implements DocumentDao {
    public final s_2 database;

    public final DocumentInsertAdapter insertionAdapter;

    public final DocumentDeleteAdapter deletionAdapter;

    public final DocumentDeleteByPathQuery deleteByPathQuery;

    public final DocumentUpdateTimeStampQuery updateTimeStampQuery;


    public DocumentDaoImpl(final AppDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new DocumentInsertAdapter(__db);
        this.deletionAdapter = new DocumentDeleteAdapter(__db);
        new DocumentUpdateAdapter(__db);
        new DocumentDeleteByTimeStump(__db);
        this.deleteByPathQuery = new DocumentDeleteByPathQuery(__db);
        this.updateTimeStampQuery = new DocumentUpdateTimeStampQuery(__db);
    }

    @Override
    public Object insertDocument(final DocumentEntity entity,
                                 final oi.d<? super r_2> p1) {
        return c9.w_2.f(database,
                new Callable<r_2>() {
                    @Override
                    public r_2 call() throws Exception {
                        database.c();
                        try {
                            final DocumentDeleteAdapter adapter = deletionAdapter;
                            final f_2 statement = adapter.a();
                            try {
                                adapter.d(statement, entity);
                                statement.x();
                            } finally {
                                adapter.c(statement);
                            }
                            database.o();
                            return r_2.a;
                        } finally {
                            database.k();
                        }
                    }
                }, p1);
    }

    @Override
    public Object updateDocument(final DocumentEntity document,
                                 final oi.d<? super r_2> $completion) {
        return c9.w_2.f(database,
                new Callable<r_2>() {
                    @Override
                    public r_2 call() throws Exception {
                        database.c();
                        try {
                            insertionAdapter.e(document);
                            database.o();
                            return r_2.a;
                        } finally {
                            database.k();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object deleteDocument(final String path,
                                 final oi.d<? super r_2> $completion) {
        return c9.w_2.f(database,
                new Callable<r_2>() {
                    @Override
                    public r_2 call() throws Exception {
                        // The statement is taken before the transaction begins and handed back in
                        // the finally block after it, so it is returned even when execution
                        // throws. Index 1 is the only placeholder, the path.
                        final f_2 statement = deleteByPathQuery.a();
                        if (path == null) {
                            statement.X(1);
                        } else {
                            statement.f(1, path);
                        }
                        database.c();
                        try {
                            statement.x();
                            database.o();
                            return r_2.a;
                        } finally {
                            // k runs before the statement is handed back, on every exit path.
                            database.k();
                            deleteByPathQuery.c(statement);
                        }
                    }
                }, $completion);
    }


    /**
     * Unlike the other writes, this runs directly on the caller instead of going through c9.w_2.f.
     */
    @Override
    public void updateTimestamp(final String path, final Long timeStamp) {
        database.b();
        final f_2 statement = updateTimeStampQuery.a();
        // Index 1 is the new updatedTimeStump and index 2 the path, matching the placeholder order
        // in the SQL. Every row with that path is updated.
        statement.n(1, timeStamp);
        if (path == null) {
            statement.X(2);
        } else {
            statement.f(2, path);
        }
        database.c();
        try {
            statement.x();
            database.o();
        } finally {
            database.k();
            updateTimeStampQuery.c(statement);
        }
    }

    @Override
    public w_2<List<DocumentEntity>> getDatabase() {
        // Most recently updated rows come first. In SQLite, rows whose updatedTimeStump is NULL
        // sort after all others under DESC.
        final String _sql = "SELECT * FROM DOC_TABLE_DATA ORDER By updatedTimeStump DESC";
        // The query has no placeholders, so the statement is created with a count of 0.
        final u_2 _statement = u_2.c(0, _sql);
        final m_2 tracker = database.e;
        // The query object keeps this statement for its whole life; it is released only in
        // AllDocumentsQuery.finalize.
        final AllDocumentsQuery query = new AllDocumentsQuery(this, _statement);
        final l_2 liveDataContainer = tracker.j;
        final String[] tableNames = tracker.d(new String[]{"DOC_TABLE_DATA"});
        // every observed table has to be known to the tracker
        for (String tableName : tableNames) {
            // Names are lowered with Locale.US so the lookup does not change with the device
            // locale, for example the Turkish dotless i. An unknown table throws before anything
            // is returned.
            if (!tracker.d_3.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }
        return new w_2<>((s_2) liveDataContainer.c, liveDataContainer, query, tableNames);
    }

    /**
     * Despite the method name, this matches on the path column.
     */
    @Override
    public DocumentEntity getDocumentByName(final String path) {
        final String sql = "SELECT * FROM DOC_TABLE_DATA where path = ?";
        final u_2 statement = u_2.c(1, sql);
        if (path == null) {
            statement.X(1);
        } else {
            statement.f(1, path);
        }
        database.b();
        final Cursor cursor = r0.B(database, statement);
        try {
            final int _cursorIndexOfId = v_2.x(cursor, "id");
            final int _cursorIndexOfDocumentName = v_2.x(cursor, "name");
            final int _cursorIndexOfFilePath = v_2.x(cursor, "path");
            final int _cursorIndexOfDate = v_2.x(cursor, "date");
            final int _cursorIndexOfTime = v_2.x(cursor, "time");
            final int _cursorIndexOfTimeStamp = v_2.x(cursor, "timeStump");
            final int _cursorIndexOfTimeStampUpdated = v_2.x(cursor, "updatedTimeStump");
            final int _cursorIndexOfActivityName = v_2.x(cursor, "activityName");
            final DocumentEntity _result;
            // Only the first matching row is read, and further rows with the same path are
            // ignored. No match returns null.
            if (cursor.moveToFirst()) {
                final Integer _tmpDocumentId;
                // Each column is tested for NULL first, so a stored NULL maps to null rather than
                // a primitive default.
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
            // The cursor is closed and the statement released on every path, including when
            // reading a column throws.
            cursor.close();
            statement.d();
        }
    }

}
