/*
 * Unwraps the player parameters from each playback info value, substituting PlayerParams.EMPTY
 * whenever that lookup yields null, such as for a null value.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.model.PlayerParams
import kotlinx.coroutines.flow.FlowCollector

class PlayerParamsMapCollector(
    private val collector: FlowCollector<PlayerParams>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit((value as PlaybackStateProvider.PlaybackInfo?)?.playerParams ?: PlayerParams.EMPTY)
    }
}
