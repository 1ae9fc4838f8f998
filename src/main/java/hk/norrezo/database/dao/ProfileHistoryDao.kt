package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.ProfileHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileHistoryDao {
    /**
     * One row per profile: playing a profile again replaces its row with the new date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: ProfileHistory)

    /**
     * Removes every row, so an active allAsFlow then emits an empty list.
     */
    @Query("DELETE FROM profile_history")
    fun deleteAll()

    /**
     * Newest plays come first and at most limit rows are returned.
     */
    @Query("SELECT * FROM profile_history ORDER BY date DESC LIMIT :limit")
    fun allAsFlow(limit: Int): Flow<List<ProfileHistory>>
}
