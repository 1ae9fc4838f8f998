/*
 * Declares the Room operations on the play_logs table: a replacing insert, clearing every row,
 * reading all rows by start_time, and deleting the rows whose id is in a given list.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.PlayLogs

@Dao
interface PlayLogsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlayLogs): Long

    @Query("DELETE FROM play_logs")
    fun deleteAll(): Unit

    @Query("SELECT * FROM play_logs ORDER BY start_time")
    fun selectOrderByStartTime(): List<PlayLogs>

    @Query("DELETE FROM play_logs WHERE id in (:ids)")
    fun deleteByIds(ids: List<String>): Unit
}
