/*
 * Turns an upstream flow into one VoteUiState.None per emission by collecting it through
 * VoteStateCollector. The mediaItem argument is used only as the source.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.awards.model.VoteUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VoteStateFlow(mediaItem: Flow<Any?>) : Flow<VoteUiState.None> {
    private val source: Flow<Any?> = mediaItem
    override suspend fun collect(collector: FlowCollector<VoteUiState.None>) {
        source.collect(
            collector = VoteStateCollector(collector = collector),
        )
    }
}
