/*
 * Room data access for the play-history table, whose rows carry a sync status. batchInsert stores
 * copies with one chosen status in a transaction, loadSync takes up to 100 pending rows, and
 * loadOrderByDate feeds paging newest first.
 */
package com.ralvolin.moov.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralvolin.moov.database.model.ProductHistory

@Dao
interface ProductHistoryDao {

    @Insert
    fun insert(item: ProductHistory): Long

    @Update
    fun update(item: ProductHistory): Int

    @Delete
    fun delete(item: ProductHistory): Int

    @Query("DELETE FROM ProductHistory")
    fun deleteAll()

    /**
     * Each row is rebuilt with the given status. A duplicate key aborts the insert and rolls back
     * the whole batch.
     */
    @Transaction
    fun batchInsert(items: List<ProductHistory>, status: Int) {
        items.forEach {
            insert(ProductHistory(it.product, it.profile, it.playDate, status))
        }
    }

    @Query("SELECT * FROM ProductHistory WHERE status = 0 LIMIT 100")
    @Transaction
    fun loadSync(): List<ProductHistory>

    @Query("SELECT * FROM ProductHistory ORDER BY playDate DESC")
    fun loadOrderByDate(): DataSource.Factory<Int, ProductHistory>

    @Query("SELECT * FROM ProductHistory")
    fun loadAll(): List<ProductHistory>
}
