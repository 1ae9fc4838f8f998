/*
 * Room entity linking a playlist_id to one content_id with an ordering number; nested Count maps a
 * result row of playlist_id and count.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "user_playlist_detail"
)
data class UserPlaylistDetail(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "playlist_id") val playlistId: String,
    @ColumnInfo(name = "content_id") val contentId: String,
    @ColumnInfo(name = "sequence") val seq: Int = 0,
) {
    data class Count(
        @ColumnInfo(name = "playlist_id") val playlistId: String,
        @ColumnInfo(name = "count") val count: Int,
    )
}
