/*
 * Defines the Room row storing one rating per user and isrc pair; the composite primary key allows
 * only one row per pair, and createDate defaults to construction time.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

@Entity(
    tableName = "rating",
    primaryKeys = ["user_id", "isrc"],
    indices = [Index(
        value = ["user_id", "isrc"],
        unique = true
    )]
)
data class Rating(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "isrc") val isrc: String,
    @ColumnInfo(name = "rating") val rating: Float,
    @ColumnInfo(name = "create_date") val createDate: Date = Date(),
)
