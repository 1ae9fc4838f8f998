/*
 * Reads the local_search_collection table, only rows whose content_type is 'ADO', as Flows that
 * emit again when the table changes.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import hk.norrezo.database.model.LocalSearch
import hk.norrezo.database.model.LocalSearchJoinContentCache
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalSearchDao {
    /**
     * LIKE adds no wildcards, so callers pass patterns such as %term% to match part of a name or
     * artist.
     */
    @Query("SELECT * FROM local_search_collection WHERE (content_name LIKE :query OR artist LIKE :query) AND content_type = 'ADO' LIMIT :limit")
    @Transaction
    fun queryWithContentCacheFlow(query: String, limit: Int = 100): Flow<List<LocalSearchJoinContentCache>>

    @Query("SELECT * FROM local_search_collection WHERE content_type = 'ADO' ORDER BY RANDOM() LIMIT :limit")
    fun audio(limit: Int = 10000): Flow<List<LocalSearch>>
}
