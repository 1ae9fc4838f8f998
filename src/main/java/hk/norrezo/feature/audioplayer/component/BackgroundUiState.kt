/*
 * Player background states: a solid color, or a color fading to surface at colorStop.
 */
package hk.norrezo.feature.audioplayer.component

sealed class BackgroundUiState {

    data class Fill(
        val color: Int
    ) : BackgroundUiState()

    data class Gradient(
        val color: Int,
        val colorStop: Float,
    ) : BackgroundUiState()
}
