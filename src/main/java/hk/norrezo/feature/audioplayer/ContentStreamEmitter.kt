/*
 * Every value from the repository flow for the item's media id is forwarded to this collector,
 * which stays suspended until that flow completes.
 */
package hk.norrezo.feature.audioplayer

import androidx.media3.common.MediaItem
import hk.norrezo.core.data.player.ContentStreamRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 对每个 mediaItem，emit 其 mediaId 对应的 ContentStreamRepository flow。
 */
suspend fun FlowCollector<Any?>.emitContentStream(
    item: MediaItem,
    repository: ContentStreamRepository,
) {
    val mediaId = item.mediaId
    emitAll(repository.flow(mediaId))
}
