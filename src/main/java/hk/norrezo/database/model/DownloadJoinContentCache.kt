/*
 * Pairs an embedded download row with the cached content sharing its content_id, or null when none
 * matches.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class DownloadJoinContentCache(
    @Embedded
    val download: Download,

    @Relation(
        parentColumn = "content_id",
        entityColumn = "content_id"
    )
    val content: ContentCache?
) {
    val id get() = download.content.id
}
