/*
 * Reads and writes user_playlist_detail, the entries of each user playlist ordered by sequence.
 * Entries are keyed by an integer id and grouped by playlist_id. Reads can join cached content and
 * come as lists or Flows, and the default methods batch single-row deletes in one transaction.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.database.model.UserPlaylistDetail
import hk.norrezo.database.model.UserPlaylistDetailJoinContentCache
import kotlinx.coroutines.flow.Flow

@Dao
interface UserPlaylistDetailDao {
    @Transaction
    fun deleteByIds(vararg ids: Int) {
        for (id in ids) {
            deleteById(id)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: UserPlaylistDetail)

    /**
     * Emits one Count per playlist that has entries. A playlist with no entries is missing from
     * the list rather than counted as zero.
     */
    @Query("SELECT playlist_id, COUNT(1) AS count FROM user_playlist_detail GROUP BY playlist_id")
    fun countFlow(): Flow<List<UserPlaylistDetail.Count>>

    @Query("DELETE FROM user_playlist_detail WHERE id=:id")
    fun deleteById(id: Int)

    @Transaction
    fun deleteByPlaylistIds(vararg playlistIds: String) {
        for (id in playlistIds) {
            deleteByPlaylistId(id)
        }
    }

    @Query("DELETE FROM user_playlist_detail WHERE playlist_id=:playlistId")
    fun deleteByPlaylistId(playlistId: String)

    /**
     * productId is matched against the content_id column, and only within one playlist, so the
     * same content in other playlists stays.
     */
    @Query("DELETE FROM user_playlist_detail WHERE playlist_id=:playlistId AND content_id=:productId")
    fun deleteByProductId(playlistId: String, productId: String)

    @Query("SELECT * FROM user_playlist_detail WHERE playlist_id=:playlistId ORDER BY sequence DESC")
    @Transaction
    fun orderBySequenceWithCacheFlow(playlistId: String): Flow<List<UserPlaylistDetailJoinContentCache>>

    @Query("SELECT * FROM user_playlist_detail WHERE playlist_id=:playlistId ORDER BY sequence DESC")
    @Transaction
    fun orderBySequenceWithCache(playlistId: String): List<UserPlaylistDetailJoinContentCache>

    /**
     * Moves every entry of the old playlist to the new id. This call is not part of the
     * transaction in UserPlaylistDao.updatePlaylistId, so the caller runs it as a separate step.
     */
    @Query("UPDATE user_playlist_detail SET playlist_id=:newPlaylistId WHERE playlist_id == :oldPlaylistId")
    fun updatePlaylistId(oldPlaylistId: String, newPlaylistId: String)

    @Query("SELECT * FROM user_playlist_detail WHERE playlist_id=:playlistId ORDER BY sequence DESC")
    fun load(playlistId: String): List<UserPlaylistDetail>

    @Query("UPDATE user_playlist_detail SET sequence=:sequence WHERE id=:id")
    fun updateSequence(sequence: Int, id: Int)

    @Query("DELETE FROM user_playlist_detail")
    fun deleteAll()
}
