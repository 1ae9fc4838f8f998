/*
 * Defines the Room row caching one average rating per user and isrc pair, along with how many
 * ratings make up that average.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

@Entity(
    tableName = "rating_average",
    primaryKeys = ["user_id", "isrc"],
    indices = [Index(
        value = ["user_id", "isrc"],
        unique = true
    )]
)
/**
 * The SQL default of 0 on total_rating applies only to inserts that leave the column out, so
 * Kotlin callers must still pass totalRating.
 */
data class RatingAverage(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "isrc") val isrc: String,
    @ColumnInfo(name = "average_rating") val averageRating: Float,
    @ColumnInfo(name = "total_rating", defaultValue = "0") val totalRating: Long,
    @ColumnInfo(name = "create_date") val createDate: Date = Date(),
)
