/*
 * Defines a read-only Room view that merges bookmarked profiles and user playlists into one list
 * of rows, read into CollectionPlaylist.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * Bookmarks of type PP, PC or OUPL get json from profile_cache, which is null when no cache row
 * matches because of the LEFT JOIN, and null name fields. user_playlist rows get type UPL, their
 * name fields and null json. The whole union is sorted by sequence, highest first.
 */
@DatabaseView(
  viewName = "collection_playlist",
  value = "SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC"
)
data class CollectionPlaylist(
  @ColumnInfo(name = "type")
  val type: String,
  @ColumnInfo(name = "id")
  val id: String,
  @ColumnInfo(name = "name")
  val title: String? = null,
  @ColumnInfo(name = "description")
  val description: String? = null,
  @ColumnInfo(name = "image_url")
  val imagePath: String? = null,
  @ColumnInfo(name = "sequence")
  val sequence: Int = 0,
  @ColumnInfo(name = "json")
  val json: String? = null,
)
