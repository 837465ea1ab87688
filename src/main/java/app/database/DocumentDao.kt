package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import db.DatabaseHandle

@Dao
interface DocumentDao {
   @Insert
   suspend fun insertDocument(documentEntity: DocumentEntities?)

   @Update
   suspend fun updateDocument(documentEntity: DocumentEntities?)

   /**
    * When several rows share a name, the highest id comes first, and a single-entity return keeps
    * only that row.
    */
   @Query("SELECT * FROM DocumentEntity where documentName=:documentName ORDER BY id Desc")
   fun getDocumentByName(documentName: String?): DocumentEntities?

   @Query("Delete FROM DocumentEntity where documentName=:documentName")
   suspend fun deleteDocument(documentName: String?)
   /**
    * Not suspend, so the caller picks the thread this update runs on.
    */
   @Query("Update DocumentEntity set updatedTimeStamp=:timeStamp where documentName=:documentName")
   fun updateTimestamp(documentName: String?,timeStamp: Long?)
   fun getDatabase() : DatabaseHandle
}
