/*
 * Adapts a stream of PlayerScene values into BodyUiState values: collecting this flow collects the
 * source and passes every scene through BodySceneFlowCollector, which emits into the caller's
 * collector.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.feature.audioplayer.model.PlayerScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that transforms PlayerScene to BodyUiState.
 */
internal class BodySceneFlow(
    private val source: Flow<PlayerScene>,
) : Flow<AudioPlayerUiState.BodyUiState> {
    override suspend fun collect(collector: FlowCollector<AudioPlayerUiState.BodyUiState>) {
        source.collect(BodySceneFlowCollector(collector))
    }
}
