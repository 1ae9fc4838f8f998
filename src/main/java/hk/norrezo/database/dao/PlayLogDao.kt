/*
 * Room access to play_log: loads all rows ordered by start_time, counts them, clears the table,
 * and inserts one row, replacing on conflict.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.PlayLog

@Dao
interface PlayLogDao {
    @Query("SELECT * FROM play_log ORDER BY start_time")
    fun load(): List<PlayLog>

    @Query("SELECT COUNT(1) FROM play_log")
    fun count(): Int

    @Query("DELETE FROM play_log")
    fun deleteAll()

    /**
     * Returns the rowid of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlayLog): Long
}
