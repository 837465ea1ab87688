/*
 * Sets up Room for AppDatabase. createOpenHelper gives the configured SQLite helper factory a
 * RoomOpenHelper whose delegate creates, drops and checks the one DOC_TABLE_DATA table at schema
 * version 1. Room calls createOpenHelper and createInvalidationTracker while building the
 * database, and onOpen later stores the opened connection and starts the tracker. documentDao
 * creates the DAO on its first call and returns that same instance afterwards.
 */
package com.normelia.base.pdf_scanner.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DocumentDao;
import app.database.DocumentDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The Room implementation of AppDatabase, written as Room's annotation processor would write it.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the unlocked read in documentDao sees an instance that the locked write has
     * fully published.
     */
    private volatile DocumentDao documentDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate gets schema version 1, and the last argument is the identity hash that Room
        // records in the database and checks on later opens.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `DOC_TABLE_DATA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `path` TEXT, `date` TEXT, `time` TEXT, `timeStump` INTEGER, `updatedTimeStump` INTEGER, `activityName` TEXT)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `DOC_TABLE_DATA`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                final TableInfo found = TableInfo.read(db, "DOC_TABLE_DATA");
                // Only the column names are compared, not their types or keys. A table with the
                // same eight names passes even if a type differs, but an extra or missing column
                // fails, and the message then reports what was found.
                final boolean valid = found.columns.keySet().equals(new HashSet<>(java.util.Arrays.asList(
                        "id", "name", "path", "date", "time", "timeStump", "updatedTimeStump", "activityName")));
                return new RoomOpenHelper.ValidationResult(valid, valid ? null : "DOC_TABLE_DATA found: " + found);
            }
        }, "doc_table_data_v1");
        final SupportSQLiteOpenHelper.Configuration helperConfig =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches DOC_TABLE_DATA with no view or shadow-table mappings, so observers of that table
        // hear about writes to it.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "DOC_TABLE_DATA");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `DOC_TABLE_DATA`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not the delete succeeded. VACUUM is
            // skipped while an outer transaction is still open, because SQLite refuses to run it
            // inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DocumentDao documentDao() {
        if (documentDao != null) {
            return documentDao;
        }
        // A caller that waited on the lock finds the field already set and returns it, so only one
        // DocumentDaoImpl is ever created.
        synchronized (this) {
            if (documentDao == null) {
                documentDao = new DocumentDaoImpl(this);
            }
            return documentDao;
        }
    }
}
