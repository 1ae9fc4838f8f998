/*
 * Builds score-picker entries for the selected artists in selection order, looking each id up in
 * the current artist grid, with every ranking starting at 0.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.model.onboarding.ScorePickerData

internal class SelectedScorePickerDataLambda(
    val model: OnboardingViewModel
) : suspend () -> List<ScorePickerData> {
    override suspend fun invoke(): List<ScorePickerData> {
        val artists = model.artists.value.associateBy { it.id }
        return model.selections
            .map {
               artists.runCatching {
                    // Ids missing from the grid become null and are dropped below.
                    requireNotNull(get(it)).run {
                        ScorePickerData(
                            artistId = id,
                            artistName = name,
                            artistImage = image,
                            ranking = 0,
                        )
                    }
                }.getOrNull()
            }
            .filterNotNull()
    }
}
