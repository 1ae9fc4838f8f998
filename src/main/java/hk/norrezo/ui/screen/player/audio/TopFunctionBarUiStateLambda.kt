/*
 * Chooses the top function bar state for the current player scene, filling the queue and lyrics
 * bars from the optional product detail.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.model.ProductDetail
import hk.norrezo.ui.screen.player.audio.model.PlayerScene
import hk.norrezo.ui.screen.player.audio.model.TopFunctionBarUiState

internal fun topFunctionBarUiStateLambda(
    scene: PlayerScene,
    detail: ProductDetail?,
): TopFunctionBarUiState {
    // This is an expression with no else branch, so the compiler requires a branch for every
    // scene.
    return when(scene) {
        PlayerScene.Player -> {
            TopFunctionBarUiState.None
        }
        PlayerScene.Queue -> {
            // A null detail gives an empty title and subtitle and no artwork.
            TopFunctionBarUiState.Queue(
                title = detail?.title ?: "",
                subtitle = detail?.artistName ?: "",
                artwork = detail?.thumbnail,
            )
        }
        PlayerScene.Lyrics, PlayerScene.LyricsFullScreen -> {
            // Both lyrics scenes share this state, and enableFullScreen is true only for
            // LyricsFullScreen.
            TopFunctionBarUiState.Lyrics(
                title = detail?.title ?: "",
                subtitle = detail?.artistName ?: "",
                artwork = detail?.thumbnail,
                enableFullScreen = scene == PlayerScene.LyricsFullScreen
            )
        }
    }
}
