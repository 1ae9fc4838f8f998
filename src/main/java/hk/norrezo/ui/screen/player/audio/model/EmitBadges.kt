package hk.norrezo.ui.screen.player.audio.model

import androidx.media3.common.MediaItem
import hk.norrezo.ui.screen.player.audio.AudioPlayerViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

/**
 * Looks up the product detail of [mediaItem] and emits its badges, if any.
 * Nothing is emitted for a blank media id or a missing detail or badge list.
 */
internal suspend fun AudioPlayerViewModel.emitBadges(collector: FlowCollector<List<String>>, mediaItem: MediaItem) {
    // A blank id is skipped before the repository lookup is made.
    if (mediaItem.mediaId.isBlank()) return
    // Only the first emission of the detail flow is used; an empty flow emits nothing.
    val detail = productRepository.itemDetail(mediaItem.mediaId).firstOrNull() ?: return
    val badges = detail.badges ?: return
    collector.emit(badges)
}
