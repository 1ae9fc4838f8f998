/*
 * Maps each upstream ProductDetail to a palette Int by passing its thumbnail, or null when the
 * detail itself is null, to the view model's colorPaletteUseCase.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.model.ProductDetail
import kotlinx.coroutines.flow.FlowCollector

class ColorMapCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: AudioPlayerViewModel,
) : FlowCollector<ProductDetail?> {
    override suspend fun emit(value: ProductDetail?) {
        collector.emit(
            viewModel.colorPaletteUseCase(value?.thumbnail)
        )
    }
}
