/*
 * Stores restore_download rows. It can save a row with replace on conflict, list all rows, and
 * delete by one content_id, by several, or all at once.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.database.model.RestoreDownload

@Dao
interface RestoreDownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(restoreDownload: RestoreDownload): Long

    @Query("SELECT * FROM restore_download")
    fun all(): List<RestoreDownload>

    @Query("DELETE FROM restore_download WHERE content_id = :id")
    fun deleteById(id: String)

    /**
     * Runs every single-id delete in one transaction, so the batch is applied as a unit. An empty
     * list deletes nothing.
     */
    @Transaction
    fun deleteById(listOfIds: List<String>) {
        listOfIds.forEach { deleteById(it) }
    }

    @Query("DELETE FROM restore_download")
    fun deleteAll()
}
