package hk.norrezo.ui.screen.player.audio

import androidx.media3.common.MediaItem
import hk.norrezo.core.data.player.ContentStreamRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Runs as an extension on a FlowCollector, so it only works inside a flow builder such as
 * transform or transformLatest, where the receiver is available.
 */
class MediaItemStreamTransform(
    private val contentStreamRepository: ContentStreamRepository,
) {
    /**
     * Emits everything from the repository's content stream flow for the media id of [item].
     */
    suspend operator fun FlowCollector<Any?>.invoke(item: MediaItem) {
        emitAll(contentStreamRepository.flow(item.mediaId))
    }
}
