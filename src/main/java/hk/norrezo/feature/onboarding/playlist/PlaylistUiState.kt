/*
 * Holds the playlist screen's state, which by default starts as Loading with an empty list.
 */
package hk.norrezo.feature.onboarding.playlist

import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.model.LoadUiState

data class PlaylistUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val list: List<AudioListItemUiState> = emptyList()
)
