package app.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id stays null until insert, when Room assigns it because autoGenerate is set; every other field
 * may stay null.
 */
@Entity
data class DocumentEntities (
    @PrimaryKey(autoGenerate = true)
    val id: Int?=null,
    val name: String?=null,
    val path: String?=null,
    @ColumnInfo(name = "date")
    val date: String?=null,
    @ColumnInfo(name = "time")
    val time: String?=null,
    @ColumnInfo(name = "timeStump")
    val timeStump: Long?=null,
    @ColumnInfo(name = "updatedTimeStump")
    val updatedTimeStump: Long?=null,
    val activityName: String?=null,
)
