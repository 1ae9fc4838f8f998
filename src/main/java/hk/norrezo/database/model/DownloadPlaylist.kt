/*
 * Counts audio items per profile in a read-only view that merges favourites, user playlists and
 * audio bookmarks into count, type and id rows.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import hk.norrezo.core.model.Key

/**
 * The favourites branch has no GROUP BY, so it always yields exactly one row with an empty id,
 * with count 0 when the table is empty.
 */
@DatabaseView(
    viewName = "download_playlist", value = "SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id"
)
data class DownloadPlaylist(
    @ColumnInfo(name = "count")
    val count: Int,
    @ColumnInfo(name = "profile_type")
    val type: String,
    @ColumnInfo(name = "profile_id")
    val id: String,
) {
    /**
     * Builds a Key from the type and id columns.
     */
    val key get() = Key(type, id)
}
