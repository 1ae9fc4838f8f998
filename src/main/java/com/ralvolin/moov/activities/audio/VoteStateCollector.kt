/*
 * Ignores the content of each upstream value and emits VoteUiState.None downstream, so every
 * upstream emission yields one None state.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.awards.model.VoteUiState
import kotlinx.coroutines.flow.FlowCollector

class VoteStateCollector(
    private val collector: FlowCollector<VoteUiState.None>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val none = value as Void?
        collector.emit(VoteUiState.None)
    }
}
