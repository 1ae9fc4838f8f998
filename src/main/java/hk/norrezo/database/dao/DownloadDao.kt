/*
 * Declares Room queries over the download table: one-shot lists and counts, Flows that re-emit
 * when their tables change, lookups by content type and id, and writes that insert with replace,
 * update or delete. Most filters use status and failed_times, where failed_times below 1 separates
 * rows that have not failed from failed ones.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadContentKey
import hk.norrezo.database.model.DownloadJoinContentCache
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDao {
    @Query("SELECT * FROM download")
    fun all(): List<Download>

    @Query("SELECT * FROM download")
    fun allFlow(): Flow<List<Download>>

    /**
     * Returns the oldest row by rowId with the given status and no failures, or null if there is
     * none.
     */
    @Query("SELECT * FROM download WHERE failed_times < 1 AND status == :status ORDER BY rowId ASC LIMIT 1")
    fun first(status: Int): Download?

    @Query("SELECT * FROM download WHERE failed_times >= 1 ORDER BY rowId ASC")
    fun failed(): List<Download>

    /**
     * Newest created_at comes first, and rowId breaks ties between rows created at the same time.
     */
    @Query("SELECT content_id FROM download WHERE status == 1 OR status == 2 ORDER BY created_at DESC, rowId DESC")
    fun allId(): List<String>

    /**
     * The default excludes DownloadStatus.NOT_DOWNLOAD rows, but callers may pass any other status
     * to exclude instead.
     */
    @Query("SELECT * FROM download WHERE status != :status")
    fun download(status: Int = DownloadStatus.NOT_DOWNLOAD): Flow<List<Download>>

    @Query("SELECT * FROM download WHERE status == :status")
    fun downloaded(status: Int = DownloadStatus.DOWNLOADED): Flow<List<Download>>

    @Transaction
    @Query("SELECT * FROM download WHERE failed_times < 1 AND (status == 1 OR status == 2) ORDER BY rowId DESC")
    fun allWithContentCacheFlow(): Flow<List<DownloadJoinContentCache>>

    @Query("SELECT COUNT(1) FROM download WHERE (status == 1 OR status == 2)")
    fun pendingAndDownloadedCount(): Int

    @Query("SELECT content_id FROM download WHERE (status == 1 OR status == 2) AND quality == 3 ORDER BY created_at DESC, rowId DESC")
    fun only24bitId(): List<String>

    /**
     * Unlike only24bitId, this counts quality 3 rows of every status.
     */
    @Query("SELECT COUNT(1) FROM download WHERE quality == 3")
    fun only24BitCountFlow(): Flow<Int>

    @Query("SELECT COUNT(1) FROM download WHERE (status == 2)")
    fun onlyDownloadedCount(): Int

    @Query("SELECT COUNT(1) FROM download WHERE status == :status")
    fun downloadedCountFlow(status: Int = DownloadStatus.DOWNLOADED): Flow<Int>

    @Query("SELECT COUNT(1) FROM download WHERE status == 2")
    fun onlyDownloadedCountFlow(): Flow<Int>

    @Query("SELECT * FROM download WHERE content_type == :contentType AND content_id == :contentId")
    fun get(contentType: String, contentId: String): Download?

    @Query("SELECT * FROM download WHERE content_type == :contentType AND content_id == :contentId")
    fun keyFlow(contentType: String, contentId: String): Flow<Download?>

    @Query("SELECT content_id FROM download WHERE status == :status")
    fun ids(status: Int): List<String>

    @Query("SELECT * FROM download WHERE status == :status1 OR status == :status2 ORDER BY created_at DESC, rowId DESC")
    fun listOfDownload(
        status1: Int,
        status2: Int,
    ): List<Download>

    /**
     * Matches only 0, so rows whose allowAutoDelete is NULL are not returned.
     */
    @Query("SELECT content_id FROM download WHERE allowAutoDelete == 0")
    fun getAllowAutoDelete(): List<String>

    /**
     * Matched by primary key; a download with no existing row changes nothing.
     */
    @Update
    fun update(download: Download)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(download: Download): Long

    /**
     * Runs every insert in one transaction, so a failure rolls back the whole batch, and an empty
     * list writes nothing.
     */
    @Transaction
    fun batchInsertOrReplace(listOfDownload: List<Download>) {
        listOfDownload.forEach {
            insertOrReplace(it)
        }
    }

    @Delete
    fun delete(download: Download)

    /**
     * Deletes the download row whose primary key matches the fields of the given key.
     */
    @Delete(entity = Download::class)
    fun delete(key: DownloadContentKey)

    @Query("DELETE FROM download")
    fun deleteAll()
}
