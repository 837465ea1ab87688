package com.normelia.base.pdf_scanner.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.DocumentDao
import app.database.DocumentEntity

/**
 * The document history. Room finds AppDatabase_Impl by its name; the app's component holds the one
 * instance.
 */
@Database(entities = [DocumentEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun documentDao(): DocumentDao

    companion object {
        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "document_db").build()
    }
}
