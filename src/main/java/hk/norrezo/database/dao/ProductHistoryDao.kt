/*
 * Declares Room access to the play_history table: replacing inserts of any number of items,
 * clearing, an observable list, and a one-shot read of rows with status 0.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.ProductHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg item: ProductHistory)

    @Query("DELETE FROM play_history")
    fun deleteAll()

    @Query("SELECT * FROM play_history")
    fun list(): Flow<List<ProductHistory>>

    /**
     * There is no ORDER BY, so which 300 rows come back when more match is not fixed.
     */
    @Query("SELECT * FROM play_history WHERE status = 0 LIMIT 300")
    suspend fun loadSync(): List<ProductHistory>
}
