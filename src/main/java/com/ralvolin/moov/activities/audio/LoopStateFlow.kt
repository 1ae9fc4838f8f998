/*
 * Each collection of this cold flow collects the untyped source through LoopStateCollector, so
 * every repeat-mode value becomes one loop button state.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoopStateFlow(private val source: Flow<Any?>) : Flow<LoopButtonUiState> {
    override suspend fun collect(collector: FlowCollector<LoopButtonUiState>) {
        source.collect(
            collector = LoopStateCollector(collector = collector),
        )
    }
}
