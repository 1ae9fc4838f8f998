/*
 * Immutable state holding an optional thumbnail and audio item, both null by default.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail

import hk.norrezo.core.model.ui.list.AudioListItemUiState

data class LyricSnapDetailUiState(
    val thumbnail: String? = null,
    val audioListItemUiState: AudioListItemUiState? = null
)
