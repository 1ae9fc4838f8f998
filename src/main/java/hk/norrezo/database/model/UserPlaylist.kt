/*
 * Room entity for a user playlist, one row per playlist_id, with display text, image, sharing and
 * blocking flags, update time and an ordering number.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Calendar
import java.util.Date

/**
 * playlist_id is both the primary key and a unique index, so a second row with the same id
 * conflicts.
 */
@Entity(
    tableName = "user_playlist",
    primaryKeys = ["playlist_id"],
    indices = [Index("playlist_id", unique = true)],
)
data class UserPlaylist(
    @ColumnInfo(name = "playlist_id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "description") val description: String = "",
    @ColumnInfo(name = "image_url") val imageUrl: String = "",
    @ColumnInfo(name = "share_id") val shareId: String = "",
    @ColumnInfo(name = "is_share") val isShare: Boolean = false,
    @ColumnInfo(name = "is_block") val isBlock: Boolean = false,
    @ColumnInfo(name = "date") val lastUpdate: Date = Calendar.getInstance().time,
    @ColumnInfo(name = "sequence") val seq: Int = 0,
)
