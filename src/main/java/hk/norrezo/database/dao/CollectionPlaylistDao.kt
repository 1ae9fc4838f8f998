/*
 * Reads collection_playlist rows as Flows: up to limit rows, where the default -1 means no cap,
 * plus a live row count.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Query
import hk.norrezo.database.model.CollectionPlaylist
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionPlaylistDao {

    @Query("SELECT * FROM collection_playlist LIMIT :limit")
    fun orderBySequenceFlow(limit: Int = -1): Flow<List<CollectionPlaylist>>

    @Query("SELECT COUNT(1) FROM collection_playlist")
    fun countFlow(): Flow<Int>
}
