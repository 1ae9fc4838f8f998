/*
 * Room access to the debug_log table: insert a log, page through matching messages newest first,
 * and clear all logs.
 */
package hk.norrezo.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.DebugLog

@Dao
interface DebugLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: DebugLog): Long

    /**
     * The pattern is used as given, so callers add their own wildcards, as in "%timeout%".
     */
    @Query("SELECT * FROM debug_log WHERE message LIKE :query ORDER BY create_date DESC")
    fun pagingSource(query: String): PagingSource<Int, DebugLog>
    
    @Query("DELETE FROM debug_log")
    suspend fun deleteAll()
}
