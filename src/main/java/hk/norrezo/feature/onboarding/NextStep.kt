/*
 * Moves onboarding forward from a named step by giving onProgress the next step's name on the main
 * dispatcher. Unknown steps do nothing, and any exception is printed instead of thrown.
 */
package hk.norrezo.feature.onboarding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OnboardingViewModel.nextStep(
    currentState: String,
    onProgress: ((String) -> Unit)?,
) {
    try {
        when (currentState) {
            "select_artist" -> {
                withContext(Dispatchers.Main) {
                    onProgress?.invoke("score_picker")
                }
            }

            "score_picker" -> {
                // A null value throws here, so the flow stays on the score picker.
                requireNotNull(scorePickerData.value)
                withContext(Dispatchers.Main) {
                    onProgress?.invoke("playlist")
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
