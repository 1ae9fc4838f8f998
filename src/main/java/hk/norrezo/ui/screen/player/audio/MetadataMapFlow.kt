/*
 * Adapts a ProductDetail flow into a metadata UI state flow; each collect call collects upstream
 * again through a fresh MetadataMapCollector.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.model.ProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetadataMapFlow(
    private val upstream: Flow<ProductDetail?>,
) : Flow<AudioPlayerUiState.MediaMetadataUiState> {
    override suspend fun collect(collector: FlowCollector<AudioPlayerUiState.MediaMetadataUiState>) {
        upstream.collect(MetadataMapCollector(collector = collector))
    }
}
