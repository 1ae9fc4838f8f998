/*
 * Merges eight onboarding state streams into one OnboardingUiState stream. On each input change,
 * the latest values are cast back to their types. The current scene then picks which screen state
 * is shown, while the button and overlay states pass through unchanged.
 */
package hk.norrezo.ui.screen.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedOnboardingFlow(
    private val flows: Array<Flow<*>>,
) : Flow<OnboardingUiState> {
    override suspend fun collect(collector: FlowCollector<OnboardingUiState>) {
        // combine emits nothing until every flow has emitted at least once, then emits again
        // whenever any one of them changes.
        combine(*flows) { states ->
            val scene = states[0] as OnboardingUiState.Scene
            val nextButton = states[1] as OnboardingUiState.NextButtonUiState
            val selectArtist = states[2] as OnboardingUiState.UiState.SelectArtistUiState
            val searchArtist = states[3] as OnboardingUiState.UiState.SearchArtistUiState
            val scorePicker = states[4] as OnboardingUiState.UiState.ScorePickerUiState
            val playlist = states[5] as OnboardingUiState.UiState.PlaylistUiState
            val playerButton = states[6] as OnboardingUiState.PlayerButtonUiState
            val overlay = states[7] as OnboardingUiState.OverlayUiState
            OnboardingUiState(
                uiState = when (scene) {
                    // Loading shows a fixed state, and the four per-scene values are ignored while
                    // it is active.
                    OnboardingUiState.Scene.Loading -> OnboardingUiState.UiState.LoadingUiState
                    OnboardingUiState.Scene.SelectArtist -> selectArtist
                    OnboardingUiState.Scene.SearchArtist -> searchArtist
                    OnboardingUiState.Scene.ScorePicker -> scorePicker
                    OnboardingUiState.Scene.Playlist -> playlist
                },
                nextButton = nextButton,
                playerButton = playerButton,
                overlay = overlay,
            )
        }.collect(collector)
    }
}
