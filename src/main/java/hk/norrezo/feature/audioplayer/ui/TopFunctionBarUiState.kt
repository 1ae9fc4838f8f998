/*
 * Holds the top bar's state: which scene is showing, plus optional lyrics or queue details, all
 * empty by default.
 */
package hk.norrezo.feature.audioplayer.ui

data class TopFunctionBarUiState(
    val scene: Scene = Scene.None,
    val lyricsUiState: LyricsUiState? = null,
    val queueUiState: QueueUiState? = null,
) {
    /**
     * Nothing ties the chosen scene to which detail state is set.
     */
    sealed interface Scene {
        object None : Scene
        object Lyrics : Scene
        object Queue : Scene
    }

    data class LyricsUiState(
        val title: String,
        val artistName: String,
        val enableFullScreen: Boolean,
    )
    data class QueueUiState(
        val title: String,
        val artistName: String,
    )
}
