package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.RatingAverage

@Dao
interface RatingAverageDao {
    /**
     * REPLACE removes a conflicting row first. The returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(rating: RatingAverage): Long

    /**
     * In SQLite, == means the same as =. The result is null when no row matches both userId and
     * isrc.
     */
    @Query("SELECT * FROM rating_average WHERE user_id == :userId AND isrc == :isrc")
    fun id(
        userId: String,
        isrc: String,
    ): RatingAverage?
}
