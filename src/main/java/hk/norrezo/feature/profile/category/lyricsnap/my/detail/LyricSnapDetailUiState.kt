/*
 * Both fields default to null, which shows the error artwork and hides the audio row.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.detail

import hk.norrezo.core.ui.list.audio.AudioListItemUiState

data class LyricSnapDetailUiState(
    val thumbnail: String? = null,
    val audioListItemUiState: AudioListItemUiState? = null,
)
