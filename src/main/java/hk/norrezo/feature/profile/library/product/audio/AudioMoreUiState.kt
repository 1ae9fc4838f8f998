/*
 * Models the sheet's content as either None, which carries no data, or Success, which carries
 * display fields plus flags whose defaults leave favourite, download and lyric snap off.
 */
package hk.norrezo.feature.profile.library.product.audio

import hk.norrezo.core.ui.icon.QualitiesIconUiState

sealed interface AudioMoreUiState {
    data object None : AudioMoreUiState
    data class Success(
        val id: String,
        val title: String,
        val subtitle: String,
        val thumbnail: String?,
        val qualitiesIconUiState: QualitiesIconUiState = QualitiesIconUiState.None,
        val isFavourite: Boolean = false,
        val isDownload: Boolean = false,
        val lyricSnapEnabled: Boolean = false,
    ) : AudioMoreUiState
}
