/*
 * Combines the given flows into PlayerUiState values. Once each source has emitted, every new
 * emission passes the latest values to PlayerUiStateTransform in arrays from
 * PlayerUiStateArrayLambda, which are sized to the flow count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.PlayerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class PlayerUiStateFlow<T>(private val flows: Array<Flow<T>>) : Flow<PlayerUiState> {
    override suspend fun collect(collector: FlowCollector<PlayerUiState>) {
        val combineLambda: suspend FlowCollector<PlayerUiState>.(Array<Any?>) -> Unit =
            ::PlayerUiStateTransform
        collector.combineInternal<PlayerUiState, Any?>(flows, PlayerUiStateArrayLambda(flows), combineLambda)
    }
}
