/*
 * Reads and writes user_playlist, one row per user playlist holding its metadata, display sequence
 * and date. Reads come as one-shot lists or as Flows that emit again when the table changes. Lists
 * sort by sequence descending, and single-row lookups by playlist_id take the row with the newest
 * date. The two default methods combine the generated queries inside one transaction.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import hk.norrezo.database.model.UserPlaylist
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface UserPlaylistDao {
    /**
     * Renames a playlist by copying the newest row for oldPlaylistId under newPlaylistId and
     * deleting every row for the old id. load must run before the delete, or nothing would remain
     * to copy. load is declared non-null, so oldPlaylistId must already exist. Detail rows are
     * moved separately by UserPlaylistDetailDao.updatePlaylistId.
     */
    @Transaction
    fun updatePlaylistId(oldPlaylistId: String, newPlaylistId: String) {
        val local = load(oldPlaylistId)
        deleteByPlaylistId(oldPlaylistId)
        insert(
            UserPlaylist(
                newPlaylistId,
                local.name,
                local.description,
                local.imageUrl,
                local.shareId,
                local.isShare,
                local.isBlock,
                local.lastUpdate,
                local.seq,
            ),
        )
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: UserPlaylist)

    @Query("SELECT * FROM user_playlist ORDER BY sequence DESC")
    fun all(): List<UserPlaylist>

    /**
     * Runs every delete in one transaction, so all of them commit or none do; passing no ids
     * deletes nothing.
     */
    @Transaction
    fun deleteByPlaylistIds(vararg playlistIds: String) {
        for (id in playlistIds) {
            deleteByPlaylistId(id)
        }
    }

    /**
     * Gives the next sequence to assign: with sequences 3 and 7 it yields 8, which then sorts
     * first in all(). On an empty table MAX is NULL, so the SQL result is NULL, not 1.
     */
    @Query("SELECT (MAX(sequence) + 1) FROM user_playlist")
    fun latestSequence(): Int

    @Update
    fun update(item: UserPlaylist)

    @Query("SELECT COUNT(1) FROM user_playlist")
    fun count(): Int

    @Query("SELECT COUNT(1) FROM user_playlist")
    fun countFlow(): Flow<Int>

    /**
     * rowId is SQLite's built-in row identifier, the same value byRowIdFlow filters on.
     */
    @Query("SELECT rowId FROM user_playlist WHERE playlist_id=:playlistId")
    fun rowId(playlistId: String): Int

    @Query("SELECT COUNT(1) FROM user_playlist WHERE playlist_id=:playlistId")
    fun count(playlistId: String): Int

    @Query("SELECT * FROM user_playlist WHERE playlist_id=:playlistId ORDER BY date DESC LIMIT 1")
    fun load(playlistId: String): UserPlaylist

    @Query("SELECT * FROM user_playlist ORDER BY sequence DESC")
    fun allFlow(): Flow<List<UserPlaylist>>

    @Query("SELECT * FROM user_playlist WHERE playlist_id IN (:ids)")
    fun selectByIds(ids: List<String>): List<UserPlaylist>

    @Query("SELECT * FROM user_playlist WHERE rowId=:rowId ORDER BY date DESC LIMIT 1")
    fun byRowIdFlow(rowId: Int): Flow<UserPlaylist?>

    @Query("SELECT * FROM user_playlist WHERE playlist_id=:playlistId ORDER BY date DESC LIMIT 1")
    fun byIdFlow(playlistId: String): Flow<UserPlaylist?>

    /**
     * Overwrites every editable field but leaves playlist_id and sequence unchanged, for each row
     * with that playlist_id.
     */
    @Query("UPDATE user_playlist SET name=:name, description=:description, image_url=:imageUrl, share_id=:shareId, is_share=:isShare, is_block=:isBlock, date=:lastUpdate WHERE playlist_id=:playlistId")
    fun update(
        name: String,
        description: String,
        imageUrl: String,
        shareId: String,
        isShare: Boolean,
        isBlock: Boolean,
        lastUpdate: Date,
        playlistId: String,
    )

    @Query("UPDATE user_playlist SET date=:date WHERE playlist_id == :playlistId")
    fun updateDate(date: Date, playlistId: String)

    @Query("UPDATE user_playlist SET share_id=:shareId, is_share=:isShare, is_block=:isBlock WHERE playlist_id=:playlistId")
    fun updateShare(shareId: String, isShare: Boolean, isBlock: Boolean, playlistId: String)

    @Query("DELETE FROM user_playlist")
    fun deleteAll()

    @Query("DELETE FROM user_playlist WHERE playlist_id=:playlistId")
    fun deleteByPlaylistId(playlistId: String)

    @Query("UPDATE user_playlist SET sequence=:sequence WHERE playlist_id=:playlistId")
    fun updateSequence(sequence: Int, playlistId: String)
}
