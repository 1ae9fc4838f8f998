/*
 * Describes the player background as a solid color or a gradient, with colors held as ARGB ints.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

sealed class BackgroundUiState {
    data class Fill(
        val color: Int,
    ) : BackgroundUiState()

    data class Gradient(
        val color: Int,
        val colorStop: Float,
    ) : BackgroundUiState()
}
