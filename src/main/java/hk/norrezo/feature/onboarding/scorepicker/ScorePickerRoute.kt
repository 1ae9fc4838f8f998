/*
 * Connects the onboarding view model to the score picker screen, sending both edits and removals
 * through updateScore.
 */
package hk.norrezo.feature.onboarding.scorepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import hk.norrezo.feature.onboarding.OnboardingViewModel

@Composable
fun ScorePickerRoute(
    viewModel: OnboardingViewModel,
    back: () -> Unit
) {
    // Collected as Compose state, so the screen recomposes whenever the view model emits new
    // picker data.
    val scorePickerData = viewModel.scorePickerData.collectAsState()
    ScorePickerScreen(
        scorePickerData.value,
        update = { index, score ->
            viewModel.updateScore(index, score)
        },
        // a score of -1 clears the entry
        removeIndex = { index ->
            viewModel.updateScore(index, -1)
        },
        back = back
    )
}
