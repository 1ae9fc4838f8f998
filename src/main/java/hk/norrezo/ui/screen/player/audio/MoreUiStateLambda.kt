/*
 * Builds the success state for the "more" sheet from an optional product. A null product gives an
 * empty id, title and subtitle, no thumbnail and lyric snap off. The favourite and download flags
 * are passed through unchanged.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.ui.icon.toQualitiesIconUiState

internal class MoreUiStateLambda {
    suspend operator fun invoke(
        productDetail: ProductDetail?,
        isFav: Boolean,
        isDownloaded: Boolean,
    ): AudioPlayerUiState.MoreUiState.Success {
        return AudioPlayerUiState.MoreUiState.Success(
            id = productDetail?.id ?: "",
            title = productDetail?.title ?: "",
            subtitle = productDetail?.artistName ?: "",
            thumbnail = productDetail?.thumbnail,
            qualitiesIconUiState = productDetail?.qualities.toQualitiesIconUiState(),
            isFavourite = isFav,
            isDownload = isDownloaded,
            lyricSnapEnabled = productDetail?.supportLyricSnap ?: false
        )
    }
}
