/*
 * Adapts a nullable playback info flow into a PlayerParams flow; each collect call collects
 * upstream again through a fresh PlayerParamsMapCollector, one output per input.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.model.PlayerParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerParamsMapFlow(
    private val upstream: Flow<PlaybackStateProvider.PlaybackInfo?>,
) : Flow<PlayerParams> {
    override suspend fun collect(collector: FlowCollector<PlayerParams>) {
        upstream.collect(PlayerParamsMapCollector(collector = collector))
    }
}
