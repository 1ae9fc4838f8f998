/*
 * Maps each incoming scene to a body scene and forwards exactly one BodyUiState downstream per
 * value received.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.feature.audioplayer.model.PlayerScene
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector decorator that maps PlayerScene values to BodyUiState.
 */
internal class BodySceneFlowCollector<T>(
    private val collector: FlowCollector<AudioPlayerUiState.BodyUiState>,
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for anything that is not a PlayerScene; BodySceneFlow
        // only feeds it PlayerScene values.
        val scene = value as PlayerScene
        val bodyScene =
            when (scene) {
                PlayerScene.Player -> AudioPlayerUiState.BodyUiState.Scene.None
                PlayerScene.Queue -> AudioPlayerUiState.BodyUiState.Scene.Queue
                // The full-screen queue shares the Queue body scene, so the body cannot tell the
                // two queue scenes apart.
                PlayerScene.QueueFullScreen -> AudioPlayerUiState.BodyUiState.Scene.Queue
            }
        collector.emit(AudioPlayerUiState.BodyUiState(bodyScene))
    }
}
