/*
 * Chooses the body content for a scene from the UI state: the queue body for Queue and nothing for
 * None.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.runtime.Composable
import hk.norrezo.feature.audioplayer.AudioPlayerUiState

internal class StateLambda(private val queueBody: @Composable () -> Unit) : (@Composable (AudioPlayerUiState.BodyUiState.Scene) -> Unit) {
    @Composable
    override fun invoke(state: AudioPlayerUiState.BodyUiState.Scene) {
        when (state) {
            // None emits nothing, leaving the slot empty.
            AudioPlayerUiState.BodyUiState.Scene.None -> {}
            AudioPlayerUiState.BodyUiState.Scene.Queue -> queueBody()
        }
    }
}
