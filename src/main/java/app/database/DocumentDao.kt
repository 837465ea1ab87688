/*
 * Room access to the document-history table: rows are inserted (replacing on key conflict),
 * updated, deleted, looked up and re-timestamped by path, and the whole table is observed with the
 * most recently updated row first.
 */
package app.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DocumentDao {
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   suspend fun insertDocument(documentEntity: DocumentEntity?)

   @Update
   suspend fun updateDocument(documentEntity: DocumentEntity?)

   @Delete
   suspend fun deleteDocumentById(documentEntity: DocumentEntity?)

   /**
    * If several rows share a path, the one with the highest id is returned.
    */
   @Query("SELECT * FROM DOC_TABLE_DATA where path=:path ORDER BY id Desc")
   fun getDocumentByPath(path: String?): DocumentEntity?

   @Query("Delete FROM DOC_TABLE_DATA where path=:path")
   suspend fun deleteDocument(path: String?)
   @Query("Update DOC_TABLE_DATA set updatedTimeStump=:timeStamp where path=:path")
   fun updateTimestamp(path: String?,timeStamp: Long?)
   @Query("SELECT * FROM DOC_TABLE_DATA ORDER By updatedTimeStump DESC")
   fun getAllDocuments() : LiveData<List<DocumentEntity>>
}
