/*
 * Carries the player button's label and its playing and enabled flags.
 */
package hk.norrezo.feature.onboarding.overlay.button

data class OverlayButtonUiState(
    val text: String = "",
    val playing: Boolean = false,
    val enabled: Boolean = false
)
