/*
 * Room attaches the content_cache row whose content_id equals each nav_args product_id, or null
 * when there is none.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class NavArgsJoinContentCache(
    @Embedded
    val navArgs: NavArgs,
    @Relation(
        parentColumn = "product_id",
        entityColumn = "content_id"
    )
    val content: ContentCache?
)
