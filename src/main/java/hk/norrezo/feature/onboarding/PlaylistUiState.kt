/*
 * Playlist screen state pairing a load status, which starts at Loading, with the audio list items,
 * which start empty.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.core.ui.list.audio.AudioListItemUiState
import hk.norrezo.core.ui.model.LoadUiState

data class PlaylistUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val list: List<AudioListItemUiState> = emptyList(),
)
