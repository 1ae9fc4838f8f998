/*
 * Maps each onboarding state to true only when scorePickerTutorialCount is zero, so a count of 2
 * gives false.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.feature.onboarding.model.OnboardingUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<OnboardingUI>.scorePickerTutorialFlow(): Flow<Boolean> {
    return map { onboardingUI ->
        onboardingUI.scorePickerTutorialCount == 0
    }
}
