/*
 * Merges the latest player scene and info bar state into the bottom function bar state, emitting
 * again whenever either input changes once both have produced a value.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.ui.screen.player.audio.model.InfoBarUiState
import hk.norrezo.ui.screen.player.audio.model.PlayerScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class AudioPlayerViewModelCombine1(
    private val flows: Array<out Flow<Any?>>,
) : Flow<AudioPlayerUiState.BottomFunctionBarUiState> {
    override suspend fun collect(collector: FlowCollector<AudioPlayerUiState.BottomFunctionBarUiState>) {
        combineInternal(collector, flows, arrayFactory = { arrayOfNulls<Any?>(flows.size) }) {
            // Values are read by position, so the flows must come in scene, info bar order, or the
            // cast throws.
            val playerScene = it[0] as PlayerScene
            val infoBarUiState = it[1] as InfoBarUiState
            // With no else branch, any new scene value needs its own case here.
            val lyricsVisible = when (playerScene) {
                PlayerScene.Player, PlayerScene.Lyrics -> true
                PlayerScene.Queue, PlayerScene.LyricsFullScreen -> false
            }
            emit(
                AudioPlayerUiState.BottomFunctionBarUiState(
                    lyricsVisible = lyricsVisible,
                    infoBar = infoBarUiState,
                )
            )
        }
    }
}
