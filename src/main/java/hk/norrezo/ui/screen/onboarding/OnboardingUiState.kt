/*
 * Holds one immutable snapshot of the onboarding screen in four independent slots: main content,
 * next button, player button and overlay. Each slot is a sealed interface that callers can match
 * exhaustively, and by default the content is loading and every other slot is None.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.model.onboarding.ScorePickerData
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState

data class OnboardingUiState(
    val uiState: UiState = UiState.LoadingUiState,
    val nextButton: NextButtonUiState = NextButtonUiState.None,
    val playerButton: PlayerButtonUiState = PlayerButtonUiState.None,
    val overlay: OverlayUiState = OverlayUiState.None,
) {
    sealed interface PlayerButtonUiState {
        data object None : PlayerButtonUiState
        /**
         * Playing keeps the button visible even when playing is false, so a paused player stays
         * distinct from None.
         */
        data class Playing(val text: String, val playing: Boolean) : PlayerButtonUiState
    }

    sealed interface OverlayUiState {
        data object None : OverlayUiState
        data object Playlist : OverlayUiState
        data object ScorePicker : OverlayUiState
    }

    sealed interface NextButtonUiState {
        data object None : NextButtonUiState
        data object Next : NextButtonUiState
        data class Select(
            val count: Int = 0,
        ) : NextButtonUiState

        data object Done : NextButtonUiState
    }

    sealed interface UiState {
        data object LoadingUiState : UiState

        data class SearchArtistUiState(
            val list: List<ArtistGridItemUiState> = emptyList(),
        ) : UiState

        data class SelectArtistUiState(
            val list: List<ArtistGridItemUiState> = emptyList(),
        ) : UiState

        data class PlaylistUiState(
            val list: List<AudioListItemUiState> = emptyList(),
        ) : UiState

        data class ScorePickerUiState(
            val list: List<ScorePickerData>? = null,
        ) : UiState
    }

    /**
     * Scene has one case for each UiState case but carries no list data.
     */
    sealed interface Scene {
        data object Loading : Scene
        data object SearchArtist : Scene
        data object SelectArtist : Scene
        data object Playlist : Scene
        data object ScorePicker : Scene
    }
}
