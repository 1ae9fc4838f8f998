package hk.norrezo.feature.audioplayer.portrait.component

/**
 * Colors are packed ARGB ints, turned into Compose colors when drawn.
 */
sealed class BackgroundUiState {
    data class Fill(
        val color: Int,
    ) : BackgroundUiState()

    data class Gradient(
        val color: Int,
        val colorStop: Float,
    ) : BackgroundUiState()
}
