/*
 * Button display state holding text, a playing flag and an enabled flag, defaulting to empty and
 * false.
 */
package hk.norrezo.feature.onboarding

data class OverlayButtonUiState(
    val text: String = "",
    val playing: Boolean = false,
    val enabled: Boolean = false,
)
