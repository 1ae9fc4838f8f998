package hk.norrezo.ui.screen.player.audio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines two flags into the toolbar UI state; the second flag is inverted
 */
internal fun toolbarUiStateOf(
    showPlayerToolbar: Flow<Boolean>,
    hideNormalToolbar: Flow<Boolean>,
): Flow<AudioPlayerUiState.ToolbarUiState> =
    combine(showPlayerToolbar, hideNormalToolbar) { showPlayer, hideNormal ->
        AudioPlayerUiState.ToolbarUiState(showPlayer, !hideNormal)
    }
