/*
 * Holds the screen's state; both fields default to null, so an empty state renders no audio row.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.detail

import hk.norrezo.core.ui.list.audio.AudioListItemUiState

internal data class CannedLyricsDetailUiState(
    val thumbnail: String? = null,
    val audioListItemUiState: AudioListItemUiState? = null,
)
