/*
 * Declares the queries on sync_date: a Flow that emits the whole table again after changes, a
 * blocking read, replacing inserts, deletion by DeleteSyncDate fields, clearing, and two partial
 * updates.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import hk.norrezo.database.model.DeleteSyncDate
import hk.norrezo.database.model.SyncDate
import hk.norrezo.database.model.UpdateSyncDateLocal
import hk.norrezo.database.model.UpdateSyncDateServer
import kotlinx.coroutines.flow.Flow

@Dao
interface SyncDateDao {
    @Query("SELECT * FROM sync_date")
    fun allFlow(): Flow<List<SyncDate>>

    @Query("SELECT * FROM sync_date")
    fun all(): List<SyncDate>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: SyncDate)

    @Delete(entity = SyncDate::class)
    fun delete(vararg syncDates: DeleteSyncDate): Int

    @Query("DELETE FROM sync_date")
    fun deleteAll()

    /**
     * Only the columns in the partial type are written, on the row matched by primary key; returns
     * the number of changed rows, or 0 if none matched.
     */
    @Update(entity = SyncDate::class)
    fun update(serverDate: UpdateSyncDateServer): Int

    @Update(entity = SyncDate::class)
    fun update(localDate: UpdateSyncDateLocal): Int
}
