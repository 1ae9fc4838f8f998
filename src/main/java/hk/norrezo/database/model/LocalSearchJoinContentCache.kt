/*
 * Room loads the content_cache row whose content_id matches each embedded LocalSearch into
 * content.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class LocalSearchJoinContentCache(
    @Embedded
    val localSearch: LocalSearch,
    @Relation(
        parentColumn = "content_id",
        entityColumn = "content_id"
    )
    val content: ContentCache?
)
