/*
 * Room DAO for the sync_profile table that reads every row, clears the table, or inserts rows,
 * replacing any row whose unique key conflicts.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.SyncProfile

@Dao
interface SyncProfileDao {
    @Query("SELECT * FROM sync_profile")
    fun all(): List<SyncProfile>

    @Query("DELETE FROM sync_profile")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: SyncProfile)
}
