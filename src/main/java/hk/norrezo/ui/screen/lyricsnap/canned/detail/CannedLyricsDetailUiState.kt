/*
 * Holds the thumbnail and optional audio row for CannedLyricsDetailScreen; both default to null.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail

import hk.norrezo.core.model.ui.list.AudioListItemUiState

data class CannedLyricsDetailUiState(
    val thumbnail: String? = null,
    val audioListItemUiState: AudioListItemUiState? = null,
)
