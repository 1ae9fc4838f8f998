/*
 * Exposes download_playlist rows as a Flow that updates when that table changes.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Query
import hk.norrezo.database.model.DownloadPlaylist
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadPlaylistDao {
    @Query("SELECT * FROM download_playlist")
    fun allFlow(): Flow<List<DownloadPlaylist>>
}
