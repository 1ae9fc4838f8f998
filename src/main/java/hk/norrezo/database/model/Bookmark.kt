/*
 * Room table of bookmarked profiles, one row per Key, stored as profile_type and profile_id.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key

@Entity(
    tableName = "bookmark",
    primaryKeys = ["profile_type", "profile_id"],
    indices = [Index(value = ["profile_type", "profile_id"], unique = true)]
)
data class Bookmark(
    @Embedded(prefix = "profile_")
    val profile: Key,
    @ColumnInfo(name = "sequence")
    val seq: Int
)
