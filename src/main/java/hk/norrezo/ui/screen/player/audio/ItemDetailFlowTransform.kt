package hk.norrezo.ui.screen.player.audio

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards the item detail flow for each emitted item id to [collector].
 */
class ItemDetailFlowTransform(
    private val viewModel: AudioPlayerViewModel,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * The value must be a non-null String item id; the second argument is always false.
     */
    override suspend fun emit(value: Any?) {
        // emitAll suspends until the item detail flow completes, so a later id is handled only
        // after that.
        collector.emitAll(
            viewModel.productRepository.itemDetail(
                value as String,
                false
            )
        )
    }
}
