/*
 * Maps each player scene to a gradient background in the theme colour, and the scenes differ only
 * in the colour stop.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import hk.norrezo.feature.audioplayer.model.PlayerScene

fun backgroundUiState(
    scene: PlayerScene,
    themeColor: Int
) = when (scene) {
    // Player stops at 0.4, further than the 0.3 that both queue scenes use.
    PlayerScene.Player -> BackgroundUiState.Gradient(
        color = themeColor,
        colorStop = 0.4f,
    )

    PlayerScene.Queue -> BackgroundUiState.Gradient(
        color = themeColor,
        colorStop = 0.3f,
    )

    PlayerScene.QueueFullScreen -> BackgroundUiState.Gradient(
        color = themeColor,
        colorStop = 0.3f,
    )
}

sealed class BackgroundUiState {
    data class Fill(
        val color: Int,
    ) : BackgroundUiState()

    data class Gradient(
        val color: Int,
        val colorStop: Float,
    ) : BackgroundUiState()
}
