/*
 * Describes what the player body shows: the active scene plus separate lyrics and queue states,
 * both kept whatever the scene is.
 */
package hk.norrezo.feature.audioplayer.ui

import hk.norrezo.feature.audioplayer.model.QueueUiState
import hk.norrezo.feature.audioplayer.ui.lyrics.LyricsUiState

data class BodyUiState(
    val scene: Scene = Scene.None,
    val lyricsUiState: LyricsUiState = LyricsUiState(),
    val queueUiState: QueueUiState = QueueUiState(),
) {
    sealed interface Scene {
        object None : Scene
        object Lyrics : Scene
        object Queue : Scene
    }
}
