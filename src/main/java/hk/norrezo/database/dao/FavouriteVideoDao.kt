/*
 * Room data access for the favourite_video table, with lists ordered by sequence descending,
 * counts by content_id and writes through insert with REPLACE. insertLatest gives an item the next
 * sequence so it leads every list. replaceAll swaps the whole table in one transaction.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import hk.norrezo.database.model.FavouriteVideo
import hk.norrezo.database.model.FavouriteVideoJoinContentCache
import kotlinx.coroutines.flow.Flow

@Dao
interface FavouriteVideoDao {
    @Query("SELECT * FROM favourite_video ORDER BY sequence DESC LIMIT :limit")
    fun all(limit: Int = -1): List<FavouriteVideo>

    @Query("SELECT content_id FROM favourite_video ORDER BY sequence DESC LIMIT :limit")
    fun allIds(limit: Int = -1): List<String>

    @Query("SELECT * FROM favourite_video ORDER BY sequence DESC LIMIT :limit OFFSET :offset")
    @Transaction
    fun allWithContentCacheFlow(
        limit: Int = -1,
        offset: Int = 0
    ): Flow<List<FavouriteVideoJoinContentCache>>

    @Query("SELECT * FROM favourite_video ORDER BY sequence DESC LIMIT :limit")
    fun orderBySequence(limit: Int = -1): List<FavouriteVideo>

    @Query("SELECT * FROM favourite_video ORDER BY sequence DESC LIMIT :limit")
    fun allFlow(limit: Int = -1): Flow<List<FavouriteVideo>>

    @Query("DELETE FROM favourite_video")
    fun deleteAll()

    @Query("SELECT COUNT(1) FROM favourite_video")
    fun count(): Int

    @Query("SELECT COUNT(1) FROM favourite_video WHERE content_id=:id")
    fun count(id: String): Int

    @Query("SELECT COUNT(1) FROM favourite_video")
    fun countFlow(): Flow<Int>

    @Query("SELECT COUNT(1) FROM favourite_video WHERE content_id=:id")
    fun countFlow(id: String): Flow<Int>

    /**
     * Deletes nothing if the id is absent; deleteByIds calls this once per id inside one
     * transaction, and an empty id list does nothing.
     */
    @Query("DELETE FROM favourite_video WHERE content_id = :id")
    fun deleteById(id: String)

    @Transaction
    fun deleteByIds(vararg ids: String) {
        ids.forEach { id -> deleteById(id) }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: FavouriteVideo)

    @Update
    fun update(vararg items: FavouriteVideo)

    /**
     * Clearing and inserting in one transaction means readers never see the empty table in
     * between, and a failed insert rolls the delete back; with no items the table is just emptied.
     */
    @Transaction
    fun replaceAll(vararg items: FavouriteVideo) {
        deleteAll()
        insert(*items)
    }

    @Query("SELECT (MAX(sequence) + 1) FROM favourite_video")
    fun latestSequence(): Int

    @Transaction
    fun insertLatest(item: FavouriteVideo) {
        insert(FavouriteVideo(item.id, latestSequence()))
    }
}
