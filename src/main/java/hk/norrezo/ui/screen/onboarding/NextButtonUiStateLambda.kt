/*
 * Maps the onboarding scene and a selection count to the next-button state.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.ui.screen.onboarding.OnboardingUiState.NextButtonUiState

internal class NextButtonUiStateLambda() : suspend (OnboardingUiState.Scene, Int) -> NextButtonUiState {
    override suspend fun invoke(
        scene: OnboardingUiState.Scene,
        count: Int,
    ): NextButtonUiState {
        return if (scene == OnboardingUiState.Scene.Playlist) {
            NextButtonUiState.Done
        } else if (scene == OnboardingUiState.Scene.ScorePicker) {
            NextButtonUiState.Next
        }else if (scene == OnboardingUiState.Scene.SelectArtist) {
            // While picking artists, the button shows only from three selections up and carries
            // the count: for example, count 2 gives None and count 3 gives Select(3).
            if (count >= 3) {
                NextButtonUiState.Select(count)
            } else {
                NextButtonUiState.None
            }
        }else{
            // Any other scene has no button.
            NextButtonUiState.None
        }
    }
}
