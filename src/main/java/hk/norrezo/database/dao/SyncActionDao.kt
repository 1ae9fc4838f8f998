/*
 * Declares the queries on sync_action: listing every action or those of one type in date order,
 * inserting with replacement, deleting by entity or by DeleteSyncAction fields, and clearing the
 * table.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.DeleteSyncAction
import hk.norrezo.database.model.SyncAction

@Dao
interface SyncActionDao {
    @Query("SELECT * FROM sync_action")
    fun all(): List<SyncAction>

    @Query("SELECT * FROM sync_action WHERE type=:type ORDER BY date")
    fun all(type: String): List<SyncAction>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: SyncAction)

    @Delete
    fun delete(vararg items: SyncAction): Int

    /**
     * Returns how many rows were removed; one DeleteSyncAction can match several rows.
     */
    @Delete(entity = SyncAction::class)
    fun delete(vararg syncActions: DeleteSyncAction): Int

    @Query("DELETE FROM sync_action")
    fun deleteAll()
}
