/*
 * Reads and writes vote_info: a Flow of all rows, a lookup by product id, replacing inserts, and a
 * full clear.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.VoteInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface VoteInfoDao {

    @Query("SELECT * FROM vote_info")
    fun items(): Flow<List<VoteInfo>>

    /**
     * Returns null when no row has that product_id.
     */
    @Query("SELECT * FROM vote_info WHERE product_id == :id")
    fun item(id: String): VoteInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: VoteInfo)

    @Query("DELETE FROM vote_info")
    fun deleteAll()

}
