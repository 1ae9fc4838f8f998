/*
 * Defines a read-only Room view that gathers the items in the user's local collections for local
 * search. The SQL unions content ids from favourites, user playlists, downloads and audio
 * bookmarks. It tags each id with a source type and id, then inner-joins them to content_cache for
 * the display columns. The data class maps each view row, and its equality and hash leave out the
 * two source columns.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import hk.norrezo.core.model.Person

/**
 * UNION drops repeated (id, type, profile) triples, and GROUP BY content_id then keeps one row per
 * item. SQLite fills profile_type and profile_id from just one of that item's rows, so a song that
 * is both favourited and downloaded shows a single source. Ids missing from content_cache drop out
 * of the inner join.
 */
@DatabaseView(
    "SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache" +
            " " +
            "INNER JOIN" +
            " " +
            "(SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION " +
            "SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION " +
            "SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION " +
            "SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO')" +
            " " +
            "USING (content_id) GROUP BY content_id ", viewName = "local_search_collection"
)
data class LocalSearch(
    @ColumnInfo(name = "content_type")
    val contentType: String,
    @ColumnInfo(name = "content_id")
    val contentId: String,
    @ColumnInfo(name = "content_name")
    val contentName: String,
    @ColumnInfo(name = "artist")
    val artist: List<Person>,
    @ColumnInfo(name = "album_id")
    val albumId: String,
    @ColumnInfo(name = "album_title")
    val albumTitle: String,
    @ColumnInfo(name = "offair")
    val offair: Boolean,
    @ColumnInfo(name = "profile_type")
    val sourceType: String,
    @ColumnInfo(name = "profile_id")
    val sourceId: String,
) {
    // Equality ignores the source (profile) columns so the same song from different collections matches
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so only LocalSearch instances can compare equal.
        if (javaClass != other?.javaClass) return false

        other as LocalSearch

        if (contentType != other.contentType) return false
        if (contentId != other.contentId) return false
        if (contentName != other.contentName) return false
        if (albumId != other.albumId) return false
        if (albumTitle != other.albumTitle) return false
        if (offair != other.offair) return false
        if (artist != other.artist) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same seven fields that equals compares, so rows differing only in sourceType
        // or sourceId get equal hashes and collapse in hash sets.
        var result = contentType.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + contentName.hashCode()
        result = 31 * result + albumId.hashCode()
        result = 31 * result + albumTitle.hashCode()
        result = 31 * result + offair.hashCode()
        result = 31 * result + artist.hashCode()
        return result
    }
}
