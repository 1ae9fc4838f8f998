/*
 * Room access to pending_play_queue: rows are read sorted by order, and inserts replace any row
 * with the same key.
 */
package hk.norrezo.database.dao

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.database.model.PendingPlayQueueItem

@Dao
interface PendingPlayQueueItemDao {

    @WorkerThread
    @Query("SELECT * FROM pending_play_queue ORDER BY `order` ASC")
    fun all(): List<PendingPlayQueueItem>

    @WorkerThread
    @Query("DELETE FROM pending_play_queue")
    fun deleteAll()

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<PendingPlayQueueItem>)

    @WorkerThread
    @Transaction
    fun removeAndInsertAll(items: List<PendingPlayQueueItem>) {
        deleteAll()
        insertAll(items)
    }
}
