/*
 * Room table caching a badge's image and description, both MultiLanguage values, with one row per
 * badge_id.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.MultiLanguage

@Entity(
    tableName = "badge_cache",
    primaryKeys = ["badge_id"],
    indices = [Index(value = ["badge_id"], unique = true)]
)
data class BadgeCache(
    @ColumnInfo(name = "badge_id")
    val badgeId: String,
    @ColumnInfo(name = "image_url")
    val image: MultiLanguage,
    @ColumnInfo(name = "description")
    val description: MultiLanguage,
)
