/*
 * Room entity for one row of the document-history table, with every field nullable and defaulting
 * to null so that a new row can leave its id null for Room to generate.
 */
package app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The timeStump column holds the creation time and updatedTimeStump holds the last save, which is
 * the column the DAO sorts the list by.
 */
@Entity(tableName = "DOC_TABLE_DATA")
data class DocumentEntity (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField
    val documentId: Int?=null,
    @ColumnInfo(name = "name") @JvmField
    val documentName: String?=null,
    @ColumnInfo(name = "path") @JvmField
    val filePath: String?=null,
    @ColumnInfo(name = "date") @JvmField
    val date: String?=null,
    @ColumnInfo(name = "time") @JvmField
    val time: String?=null,
    @ColumnInfo(name = "timeStump") @JvmField
    val timeStamp: Long?=null,
    @ColumnInfo(name = "updatedTimeStump") @JvmField
    val timeStampUpdated: Long?=null,
    @JvmField
    val activityName: String?=null,
)
