/*
 * Room data access for play-queue rows split by a group string. batchInsert swaps out one group's
 * rows in a single transaction. The queries read one group back, either as observable LiveData or
 * as a plain list.
 */
package com.ralvolin.moov.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralvolin.moov.database.model.PlayQueueItem

@Dao
interface PlayQueueItemDao {

    /**
     * IGNORE means a row whose primary key already exists is dropped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: PlayQueueItem)

    @Transaction
    fun batchInsert(group: String, items: List<PlayQueueItem>) {
        deleteAll(group)
        items.forEach {
            insert(it)
        }
    }

    @Query("SELECT * FROM playQueueItem WHERE `group` = :group AND id = :id")
    fun find(group: String, id: Int): PlayQueueItem?

    @Query("DELETE FROM playQueueItem WHERE `group` = :group")
    fun deleteAll(group: String)

    @Query("SELECT * FROM playQueueItem WHERE `group` = :group ORDER BY :orderBy DESC")
    fun groupAsLiveData(group: String, orderBy: String = "order"): LiveData<List<PlayQueueItem>>

    @Query("SELECT * FROM playQueueItem WHERE `group` = :group ORDER BY :orderBy ASC")
    fun groupAsList(group: String, orderBy: String = "order"): List<PlayQueueItem>

}
