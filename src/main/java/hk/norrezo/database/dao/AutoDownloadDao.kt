/*
 * Stores auto_download rows keyed by a Key's type and id. Lookups come as plain calls or as Flows
 * that emit again after the table changes. The batch methods run the single-row calls inside one
 * transaction.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.core.model.Key
import hk.norrezo.database.model.AutoDownload
import kotlinx.coroutines.flow.Flow

@Dao
interface AutoDownloadDao {
    /**
     * Result matches keys in size and order, with null where no row exists: keys [A, B] with only
     * A stored give [rowA, null].
     */
    @Transaction
    fun batchGet(keys: List<Key>): List<AutoDownload?> {
        return keys.map {
            key(it.type, it.id)
        }
    }

    @Query("SELECT * FROM auto_download")
    fun all(): List<AutoDownload?>

    @Query("SELECT * FROM auto_download WHERE ref_type == :refType AND ref_id == :refValue")
    fun key(refType: String, refValue: String): AutoDownload?

    @Query("SELECT * FROM auto_download WHERE ref_type == :type AND ref_id == :id")
    fun keyFlow(type: String, id: String): Flow<AutoDownload?>

    @Query("SELECT * FROM auto_download")
    fun allFlow(): Flow<List<AutoDownload>>

    @Query("DELETE FROM auto_download")
    fun deleteAll()

    @Delete
    fun delete(autoDownload: AutoDownload)

    @Transaction
    fun batchInsertOrReplace(list: List<AutoDownload>) {
        list.forEach {
            insertOrReplace(it)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(autoDownload: AutoDownload)
}
