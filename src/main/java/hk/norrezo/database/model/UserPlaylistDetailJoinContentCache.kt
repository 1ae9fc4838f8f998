/*
 * Pairs a playlist detail row with the ContentCache sharing its content_id, or null when none
 * exists.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class UserPlaylistDetailJoinContentCache(
    @Embedded val userPlaylistDetail: UserPlaylistDetail,
    @Relation(
        entityColumn = "content_id", parentColumn = "content_id"
    ) val content: ContentCache?,
)
