/*
 * Holds the search_history queries. The ten rows with the highest id are offered both as a Flow
 * and as LiveData over the same SQL. A clear-all and a vararg insert that replaces on conflict
 * complete it.
 */
package hk.norrezo.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.SearchHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {
    @Query("DELETE FROM search_history")
    fun deleteAll()

    @Query("SELECT * FROM search_history ORDER by id DESC limit 10")
    fun all(): Flow<List<SearchHistory>>

    @Query("SELECT * FROM search_history ORDER by id DESC limit 10")
    fun allAsLiveData(): LiveData<List<SearchHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: SearchHistory)
}
