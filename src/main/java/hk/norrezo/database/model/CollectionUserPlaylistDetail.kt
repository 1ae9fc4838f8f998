/*
 * Maps a read-only Room view that joins each user playlist entry with its cached content details.
 * The row id of `user_playlist_detail` is renamed to `database_id` so it stays apart from
 * `content_id`. Room reads the `artist` column as `List<Person>`, which it can only map through a
 * type converter.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

import hk.norrezo.core.model.Person

/**
 * The LEFT JOIN keeps every playlist row even when `content_cache` has no matching `content_id`,
 * and the cache columns are then null. Unqualified columns must exist in only one of the two
 * tables, or SQLite reports them as ambiguous.
 */
@DatabaseView(
    value = "SELECT user_playlist_detail.playlist_id AS playlist_id, content_type, user_playlist_detail.content_id AS content_id, sequence, user_playlist_detail.id AS database_id, content_name, artist, explicit, album_title, offair, qualities, image_url, duration FROM user_playlist_detail LEFT JOIN content_cache ON user_playlist_detail.content_id = content_cache.content_id",
    viewName = "collection_user_playlist_detail",
)
/**
 * `playlistId`, `contentId`, `sequence` and `databaseId` are non-null, so those view columns must
 * never be null. The remaining fields default to null to fit rows with no cache match.
 */
data class CollectionUserPlaylistDetail(

    @ColumnInfo(name = "playlist_id")
    val playlistId: String,

    @ColumnInfo(name = "content_type")
    val contentType: String? = null,

    @ColumnInfo(name = "content_id")
    val contentId: String,

    @ColumnInfo("sequence")
    val sequence: Int,

    @ColumnInfo(name = "database_id")
    val databaseId: Int,

    @ColumnInfo(name = "content_name")
    val title: String? = null,

    @ColumnInfo(name = "artist")
    val artist: List<Person>? = null,

    @ColumnInfo(name = "explicit")
    val explicit: Boolean? = null,

    @ColumnInfo(name = "album_title")
    val albumTitle: String? = null,

    @ColumnInfo(name = "offair")
    val offair: Boolean? = null,

    @ColumnInfo(name = "qualities")
    val qualities: String? = null,

    @ColumnInfo(name = "image_url")
    val imageUrl: String? = null,

    @ColumnInfo(name = "duration")
    val duration: Int? = null,
)
