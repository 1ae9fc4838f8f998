/*
 * Room data access for the favourite_audio table, where every list read sorts by sequence
 * descending so the highest sequence comes first. Results come as plain lists, Flow or LiveData,
 * and some are joined with content cache data. insertLatest stamps an item with the next sequence
 * so it sorts to the top. replaceAll and deleteByIds each group several statements into one
 * transaction.
 */
package hk.norrezo.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.FavouriteAudioJoinContentCache
import kotlinx.coroutines.flow.Flow

@Dao
interface FavouriteAudioDao {
    /**
     * In SQLite a negative LIMIT means no limit, so the default -1 returns every row.
     */
    @Query("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT :limit")
    fun all(limit: Int = -1): List<FavouriteAudio>

    @Query("SELECT content_id FROM favourite_audio ORDER BY sequence DESC LIMIT :limit")
    fun allIds(limit: Int = -1): List<String>

    @Query("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT :limit OFFSET :offset")
    @Transaction
    fun allWithContentCache(limit: Int = -1, offset: Int = 0): List<FavouriteAudioJoinContentCache>

    @Query("SELECT * FROM favourite_audio  ORDER BY sequence DESC")
    @Transaction
    fun allWithContentCache(): List<FavouriteAudioJoinContentCache>

    @Query("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT :limit OFFSET :offset")
    @Transaction
    fun allWithContentCacheFlow(
        limit: Int = -1,
        offset: Int = 0
    ): Flow<List<FavouriteAudioJoinContentCache>>

    @Query("SELECT * FROM favourite_audio ORDER BY RANDOM()")
    fun random(): List<FavouriteAudio>

    @Query("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT :limit")
    fun orderBySequence(limit: Int = -1): List<FavouriteAudio>

    @Query("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT :limit")
    fun orderBySequenceLiveData(limit: Int = -1): LiveData<List<FavouriteAudio>>

    @Query("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT :limit")
    fun allFlow(limit: Int = -1): Flow<List<FavouriteAudio>>

    @Query("DELETE FROM favourite_audio")
    fun deleteAll()

    @Query("SELECT COUNT(1) FROM favourite_audio")
    fun count(): Int

    @Query("SELECT COUNT(1) FROM favourite_audio WHERE content_id=:id")
    fun count(id: String): Int

    @Query("SELECT COUNT(1) FROM favourite_audio")
    fun countFlow(): Flow<Int>

    @Query("SELECT COUNT(1) FROM favourite_audio WHERE content_id=:id")
    fun countFlow(id: String): Flow<Int>

    @Query("DELETE FROM favourite_audio WHERE content_id=:id")
    fun deleteById(id: String)

    @Transaction
    fun deleteByIds(vararg ids: String) {
        ids.forEach { id -> deleteById(id) }
    }

    /**
     * Emits true while at least one row has this content_id, and emits again whenever the table
     * changes.
     */
    @Query("SELECT (COUNT(1) > 0) FROM favourite_audio WHERE content_id=:id")
    fun liveData(id: String): LiveData<Boolean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: FavouriteAudio)

    @Update
    fun update(vararg items: FavouriteAudio)

    @Transaction
    fun replaceAll(vararg items: FavouriteAudio) {
        deleteAll()
        insert(*items)
    }

    /**
     * Gives one above the current maximum, so sequences 3 and 7 give 8; on an empty table MAX is
     * NULL.
     */
    @Query("SELECT (MAX(sequence) + 1) FROM favourite_audio")
    fun latestSequence(): Int

    /**
     * Reading latestSequence and inserting in one transaction keeps two calls from taking the same
     * number; only item.id is kept, and the item's own sequence is dropped.
     */
    @Transaction
    fun insertLatest(item: FavouriteAudio) {
        insert(FavouriteAudio(item.id, latestSequence()))
    }
}
