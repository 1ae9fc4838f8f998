/*
 * Keeps one ordered list of NavArgs. replace swaps the whole table, and both Flows read rows in
 * ascending id order, one of them joined with cached content inside a transaction.
 */
package hk.norrezo.database.dao

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.database.model.NavArgs
import hk.norrezo.database.model.NavArgsJoinContentCache
import kotlinx.coroutines.flow.Flow

@Dao
interface NavArgsDao {
    @WorkerThread
    @Transaction
    fun replace(items: List<NavArgs>) {
        deleteAll()
        items.forEach {
            insert(it)
        }
    }

    @WorkerThread
    @Query("DELETE FROM nav_args")
    fun deleteAll()

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(item: NavArgs)

    @WorkerThread
    @Query("SELECT * FROM nav_args ORDER BY id ASC")
    fun flow(): Flow<List<NavArgs>>

    @Transaction
    @Query("SELECT * FROM nav_args ORDER BY id ASC")
    fun withCache(): Flow<List<NavArgsJoinContentCache>>
}
