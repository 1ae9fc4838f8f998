/*
 * Extracts the PlayerParams from each playback info emission for downstream collectors.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.model.PlayerParams
import kotlinx.coroutines.flow.FlowCollector

class PlayerParamsMapCollector(
    private val collector: FlowCollector<PlayerParams>,
) : FlowCollector<PlaybackStateProvider.PlaybackInfo?> {
    override suspend fun emit(value: PlaybackStateProvider.PlaybackInfo?) {
        // With no playback info, PlayerParams.EMPTY is emitted, so downstream always receives a
        // non-null value.
        collector.emit(value?.playerParams ?: PlayerParams.EMPTY)
    }
}
