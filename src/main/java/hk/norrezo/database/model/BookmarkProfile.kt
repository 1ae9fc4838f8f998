/*
 * Room view that joins each bookmark to its cached profile on matching type and id.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.Embedded
import hk.norrezo.core.model.Key
import java.util.Calendar
import java.util.Date

@DatabaseView(
    viewName = "bookmark_profile",
    value = "SELECT " +
            "bookmark.profile_type AS bookmark_profile_type, " +
            "bookmark.profile_id AS bookmark_profile_id, " +
            "* FROM bookmark " +
            "LEFT JOIN profile_cache ON " +
            "(bookmark.profile_type = profile_cache.profile_type " +
            "AND bookmark.profile_id = profile_cache.profile_id)"
)
data class BookmarkProfile(
    @Embedded(prefix = "bookmark_profile_")
    val profile: Key,
    @ColumnInfo(name = "json")
    val json: String?,
    @ColumnInfo(name = "checksum")
    val checksum: String?,
    @ColumnInfo(name = "date")
    val lastUpdate: Date? = Calendar.getInstance().time,
    @ColumnInfo(name = "sequence")
    val seq: Int
)
