/*
 * Pairs a favourited audio row with its cached content by content_id, null when none matches.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class FavouriteAudioJoinContentCache(
    @Embedded
    val favouriteAudio: FavouriteAudio,

    @Relation(
        parentColumn = "content_id",
        entityColumn = "content_id"
    )
    val content: ContentCache?
)
