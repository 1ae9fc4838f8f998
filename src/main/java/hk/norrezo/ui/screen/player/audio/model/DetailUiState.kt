/*
 * Builds the detail metadata, taking title, subtitle, artwork and album from the current media
 * item and the credit lists from an optional product detail.
 */
package hk.norrezo.ui.screen.player.audio.model

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.albumTitle
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.toNames
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

/**
 * Builds the [AudioPlayerUiState.DetailUiState.Default] from the current media item and product detail.
 */
internal suspend fun detailUiState(
    currentMediaItem: MediaItem?,
    productDetail: ProductDetail?,
): AudioPlayerUiState.DetailUiState.Default {
    // A null media item throws here, so callers must pass one.
    val item = currentMediaItem!!
    // Credits stay null when the detail or that credit is missing; the media item fields never
    // depend on it.
    val metadata = AudioPlayerUiState.DetailUiState.Metadata(
        title = item.title(),
        subtitle = item.subtitle(),
        thumbnail = item.artworkUri(),
        albumTitle = item.albumTitle(),
        composer = productDetail?.composer?.toNames(),
        lyricist = productDetail?.lyricist?.toNames(),
        arrangers = productDetail?.arranger?.toNames(),
        producers = productDetail?.producer?.toNames(),
    )
    return AudioPlayerUiState.DetailUiState.Default(metadata = metadata)
}
