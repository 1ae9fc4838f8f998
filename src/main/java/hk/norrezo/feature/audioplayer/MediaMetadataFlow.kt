/*
 * Each media item is mapped one to one to a Success metadata state, using the imported MediaItem
 * extensions for title, subtitle and artwork URI. Nothing is filtered or deduplicated, so a
 * repeated item emits an equal state again.
 */
package hk.norrezo.feature.audioplayer

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把 mediaItem flow 映射为 UiState (title, subtitle, artworkUri)。
 */
class MediaMetadataFlow(
    private val source: Flow<MediaItem>,
) : Flow<AudioPlayerUiState.MediaMetadataUiState.Success> {
    override suspend fun collect(
        collector: FlowCollector<AudioPlayerUiState.MediaMetadataUiState.Success>,
    ) {
        // Emitting inside the upstream collect means a slow downstream collector also slows the
        // source.
        source.collect { item ->
            collector.emit(
                AudioPlayerUiState.MediaMetadataUiState.Success(
                    title = item.title,
                    subtitle = item.subtitle,
                    artworkUri = item.artworkUri,
                ),
            )
        }
    }
}
