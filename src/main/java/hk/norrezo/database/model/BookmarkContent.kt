/*
 * Room table linking a profile key to a content key.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import hk.norrezo.core.model.Key

@Entity(
    tableName = "bookmark_content"
)
data class BookmarkContent(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @Embedded(prefix = "profile_")
    val profile: Key,
    @Embedded(prefix = "content_")
    val content: Key
)
