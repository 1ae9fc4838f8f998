/*
 * Adapts a ProductDetail flow into an Int flow: every collect call collects the upstream afresh
 * through a new ColorMapCollector, so each detail yields one palette value in order.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.model.ProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ColorMapFlow(
    private val upstream: Flow<ProductDetail?>,
    private val viewModel: AudioPlayerViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            ColorMapCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
