/*
 * Maps a flow of nullable playback info to PlayerParams, wrapping each downstream collector in
 * PlayerParamsMapCollector when collection starts.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.core.model.PlayerParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerParamsMapFlow(
    private val flow: Flow<Any?>,
) : Flow<PlayerParams> {

    override suspend fun collect(collector: FlowCollector<PlayerParams>) {
        flow.collect(PlayerParamsMapCollector(collector))
    }
}
