/*
 * Room query result pairing a play-queue row with the ContentCache whose content_id matches its
 * product_id, or null when none does.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class PlayQueueItemJoinContentCache(
    @Embedded
    val playQueueItem: PlayQueueItem,
    @Relation(
        parentColumn = "product_id",
        entityColumn = "content_id",
    )
    val content: ContentCache?,
)
