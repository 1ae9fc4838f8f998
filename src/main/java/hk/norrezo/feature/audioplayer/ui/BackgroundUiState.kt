/*
 * Player background is either a solid color or a gradient, with colorStop as a height fraction.
 */
package hk.norrezo.feature.audioplayer.ui

sealed interface BackgroundUiState {
    data class Fill(
        val color: Int,
    ) : BackgroundUiState

    data class Gradient(
        val color: Int,
        val colorStop: Float,
    ) : BackgroundUiState
}
