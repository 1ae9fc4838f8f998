/*
 * Scene picks which body panel shows, while lyrics and queue states are held regardless of the
 * selected scene.
 */
package hk.norrezo.feature.audioplayer.model

data class BodyUiState(
    val scene: Scene = Scene.None,
    val lyricsUiState: LyricsUiState = LyricsUiState(),
    val queueUiState: QueueUiState = QueueUiState(),
) {
    sealed class Scene {
        object None : Scene()
        object Lyrics : Scene()
        object Queue : Scene()
    }
}
