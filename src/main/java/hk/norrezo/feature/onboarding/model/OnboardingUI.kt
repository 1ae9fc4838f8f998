/*
 * Immutable onboarding state: a next flag and two counters, defaulting to false and zero.
 */
package hk.norrezo.feature.onboarding.model

data class OnboardingUI(
    val next: Boolean = false,
    val count: Int = 0,
    val scorePickerTutorialCount: Int = 0,
)
