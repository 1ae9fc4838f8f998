package hk.norrezo.feature.audioplayer.portrait.component

import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.audioplayer.portrait.component.BackgroundUiState

/**
 * Player uses a stronger gradient (alpha 0.4) than both queue scenes (0.3).
 */
fun backgroundUiState(
    scene: PlayerScene,
    themeColor: Int
) = when (scene) {
    PlayerScene.Player -> BackgroundUiState.Gradient(
        themeColor = themeColor,
        alpha = 0.4f,
    )

    PlayerScene.Queue -> BackgroundUiState.Gradient(
        themeColor = themeColor,
        alpha = 0.3f,
    )

    PlayerScene.QueueFullScreen -> BackgroundUiState.Gradient(
        themeColor = themeColor,
        alpha = 0.3f,
    )
}
