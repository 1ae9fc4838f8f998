/*
 * Emits a media item's product badges to the collector, using only the first value of the detail
 * flow.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

suspend fun AudioPlayerViewModel.badgesFor(
    collector: FlowCollector<List<String>>,
    mediaItem: MediaItem
) {
    val productId = mediaItem.mediaId
    // A blank id, no detail or null badges means nothing is emitted.
    if (productId.isBlank()) return
    productRepository.itemDetail(productId).firstOrNull()
        ?.badges
        ?.let { badges -> collector.emit(badges) }
}
