/*
 * Keeps content_id rows, each with a date. Rows are upserted, listed, and deleted either by id or
 * by every date up to a cutoff, and both deletes return a count.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.PendingDeleteDownload
import java.util.Date

@Dao
interface PendingDeleteDownloadDao {
    @Query("SELECT * FROM pending_delete_download")
    fun all(): List<PendingDeleteDownload>

    /**
     * The cutoff is inclusive, so rows dated exactly at date are removed too. Returns the number
     * of rows deleted.
     */
    @Query("DELETE FROM pending_delete_download WHERE date <= :date")
    fun deleteByDate(date: Date): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: PendingDeleteDownload)

    @Query("DELETE FROM pending_delete_download WHERE content_id=:id")
    fun deleteById(id: String): Int
}
