/*
 * Declares two operations: reading one rating by user_id and isrc, which gives null when none
 * matches, and saving a rating with replace on conflict, which returns its row id.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import hk.norrezo.database.model.Rating

@Dao
interface RatingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(rating: Rating): Long

    @Query("SELECT * FROM rating WHERE user_id == :userId AND isrc == :isrc")
    fun id(
        userId: String,
        isrc: String,
    ): Rating?
}
