/*
 * Defines Room access to the play_queue table. It offers a transactional wholesale replacement of
 * the queue and a plain ordered read. It also has two observable reads joined with cached content,
 * one ordered by index and one by shuffled_index.
 */
package hk.norrezo.database.dao

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.database.model.PlayQueueItem
import hk.norrezo.database.model.PlayQueueItemJoinContentCache
import kotlinx.coroutines.flow.Flow

@Dao interface PlayQueueItemDao {

    /**
     * Runs deleteAll and then each insert in one transaction; since insert uses ABORT, a duplicate
     * key in items throws and rolls back the whole batch, leaving the old queue in place.
     */
    @Transaction
    @WorkerThread
    fun batchInsert(items: List<PlayQueueItem>) {
        deleteAll()
        items.forEach { insert(it) }
    }

    @WorkerThread
    @Query("SELECT * FROM play_queue ORDER BY `index` ASC")
    fun all(): List<PlayQueueItem>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    @WorkerThread
    fun insert(item: PlayQueueItem)

    @Query("DELETE FROM play_queue")
    @WorkerThread
    fun deleteAll()

    @Transaction
    @Query("SELECT * FROM play_queue ORDER BY `index` ASC")
    @WorkerThread
    fun allWithCache(): Flow<List<PlayQueueItemJoinContentCache>>

    @Transaction
    @Query("SELECT * FROM play_queue ORDER BY `shuffled_index` ASC")
    @WorkerThread
    fun shuffledWithCache(): Flow<List<PlayQueueItemJoinContentCache>>
}
