/*
 * Merges a scene flow and an info bar flow into bottom function bar states, emitting a new state
 * whenever either input emits, once both have produced a first value.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.feature.audioplayer.model.InfoBarUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the player scene and the info bar state into a bottom function bar state.
 */
internal class BottomFunctionBarFlow(
    private val flows: Array<Flow<*>>
) : Flow<AudioPlayerUiState.BottomFunctionBarUiState> {
    override suspend fun collect(collector: FlowCollector<AudioPlayerUiState.BottomFunctionBarUiState>) {
        combine(*flows) {
            // The casts need the scene flow first and the info bar flow second in flows; any other
            // order throws ClassCastException during collection.
            val scene = it[0] as PlayerScene
            val infoBarUiState = it[1] as InfoBarUiState
            // The bar shows for Player and Queue and hides only for QueueFullScreen; this when has
            // no else, so adding a scene means handling it here.
            val showFunctionBar = when (scene) {
                PlayerScene.Player, PlayerScene.Queue -> true
                PlayerScene.QueueFullScreen -> false
            }

            AudioPlayerUiState.BottomFunctionBarUiState(
                showFunctionBar = showFunctionBar,
                infoBarUiState = infoBarUiState,
            )
        }.collect(collector)
    }
}
