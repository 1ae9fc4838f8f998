/*
 * Declares Room access to the download_action table: insert with replace on conflict, list or
 * clear rows, prune by date, and read each action paired with its download, newest first.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.database.model.DownloadAction
import hk.norrezo.database.model.DownloadActionJoinDownload
import java.util.Date

@Dao
interface DownloadActionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DownloadAction): Long

    @Query("SELECT * FROM download_action")
    fun all(): List<DownloadAction>

    @Query("DELETE FROM download_action")
    fun deleteAll()

    /**
     * The cutoff is inclusive, and the result is the number of rows removed.
     */
    @Query("DELETE FROM download_action WHERE date <= :date")
    fun deleteByDate(date: Date): Int

    @Transaction
    @Query("SELECT * FROM download_action ORDER BY date DESC")
    fun allWithDownload(): List<DownloadActionJoinDownload>
}
