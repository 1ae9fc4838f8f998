/*
 * Room entity caching a playlist's JSON with a checksum and update time, keyed by the type and id
 * columns that the embedded Key yields under the playlist_ prefix.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key
import java.util.Calendar
import java.util.Date

@Entity(
    tableName = "user_playlist_cache",
    primaryKeys = ["playlist_type", "playlist_id"],
    indices = [Index("playlist_type", "playlist_id", unique = true)],
)
data class UserPlaylistCache(
    @Embedded(prefix = "playlist_") val playlist: Key,
    @ColumnInfo(name = "json") val json: String,
    @ColumnInfo(name = "checksum") val checksum: String,
    @ColumnInfo(name = "date") val lastUpdate: Date = Calendar.getInstance().time,
)
