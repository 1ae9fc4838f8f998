/*
 * Builds the detail state for the player by combining the media item's own metadata with credits
 * from the product detail.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.albumTitle
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.toNames

fun detailUiState(
    item: MediaItem,
    detail: ProductDetail?,
) = AudioPlayerUiState.DetailUiState.Default(
    metadata = AudioPlayerUiState.DetailUiState.Metadata(
        title = item.title(),
        subtitle = item.subtitle(),
        artworkUri = item.artworkUri(),
        albumTitle = item.albumTitle(),
        composer = detail?.composer?.toNames(),
        lyricist = detail?.lyricist?.toNames(),
        arranger = detail?.arranger?.toNames(),
        producer = detail?.producer?.toNames(),
    ),
)
