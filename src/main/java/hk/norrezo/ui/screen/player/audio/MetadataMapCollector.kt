/*
 * Maps each upstream ProductDetail to a metadata UI state for the player screen.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.model.ProductDetail
import kotlinx.coroutines.flow.FlowCollector

class MetadataMapCollector(
    private val collector: FlowCollector<AudioPlayerUiState.MediaMetadataUiState>,
) : FlowCollector<ProductDetail?> {
    override suspend fun emit(value: ProductDetail?) {
        // A null detail makes requireNotNull throw, and the catch turns that into Loading instead
        // of ending the flow; a non-null detail becomes Success.
        val uiState = try {
            requireNotNull(value).let {
                AudioPlayerUiState.MediaMetadataUiState.Success(
                    it.title,
                    it.artistName,
                    it.thumbnail
                )
            }
        } catch (e: Exception) {
            AudioPlayerUiState.MediaMetadataUiState.Loading
        }
        collector.emit(uiState)
    }
}
