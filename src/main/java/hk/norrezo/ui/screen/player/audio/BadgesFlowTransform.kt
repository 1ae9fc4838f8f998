/*
 * Maps each upstream MediaItem to the flow built by badgesBlock for that item and the view model.
 * All of that flow's values go to the wrapped collector before the next item is handled.
 */
package hk.norrezo.ui.screen.player.audio

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Forwards the badges flow for each emitted media item to [collector].
 */
class BadgesFlowTransform(
    private val viewModel: AudioPlayerViewModel,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val item = value as MediaItem
        collector.emitAll(
            flow {
                badgesBlock(
                    it = item,
                    viewModel = viewModel
                )
            }
        )
    }
}
