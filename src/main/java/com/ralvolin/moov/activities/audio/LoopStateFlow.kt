package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Player repeat-mode value from the source to a LoopButtonUiState, one emission per
 * value.
 */
class LoopStateFlow(source: Flow<Any?>) : Flow<LoopButtonUiState> {
    private val source: Flow<Any?> = source
    override suspend fun collect(collector: FlowCollector<LoopButtonUiState>) {
        source.collect(
            collector = LoopStateCollector(collector = collector),
        )
    }
}
