package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.ProfileCache
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileCacheDao {
    /**
     * REPLACE overwrites any row with the same type and id, so the newest json and checksum win.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: ProfileCache)

    /**
     * id defaults to an empty string, so a call with type alone matches only rows whose profile_id
     * is empty.
     */
    @Query("SELECT * FROM profile_cache WHERE profile_type = :type AND profile_id = :id")
    fun key(type: String, id: String = ""): ProfileCache?

    @Query("SELECT * FROM profile_cache WHERE profile_type = :type AND profile_id = :id")
    fun keyFlow(type: String, id: String = ""): Flow<ProfileCache?>

    /**
     * Each id becomes its own bound parameter, so a very long list can exceed SQLite's limit on
     * host parameters.
     */
    @Query("SELECT * FROM profile_cache WHERE profile_type = :type AND profile_id IN (:ids)")
    fun selectByIds(type: String, ids: List<String>): List<ProfileCache>
}
