/*
 * Builds the More sheet's success state for a media item. It takes the id, title, subtitle and
 * thumbnail from the product detail when present, and otherwise from the media item itself.
 */
package hk.norrezo.feature.audioplayer

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.ui.icon.toQualitiesIconUiState

/**
 * supportLyricSnap is true only when a detail exists and reports true, and qualities are passed on
 * even when the detail is null.
 */
internal fun toMoreUiState(
    item: MediaItem,
    detail: ProductDetail?,
    isFavourite: Boolean,
    isSaved: Boolean,
    isOffline: Boolean,
): AudioPlayerUiState.MoreUiState.Success = AudioPlayerUiState.MoreUiState.Success(
    productId = detail?.id ?: item.mediaId,
    title = detail?.title ?: item.title,
    subtitles = detail?.artistName ?: item.subtitle,
    thumbnailUrl = detail?.thumbnail ?: item.artworkUri,
    qualities = toQualitiesIconUiState(detail?.qualities),
    isFavourite = isFavourite,
    isSaved = isSaved,
    supportLyricSnap = detail?.supportLyricSnap == true,
    isOffline = isOffline,
)
