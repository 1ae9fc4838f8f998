/*
 * Combines the given flows into BottomFunctionBarUiState values. Once every source has emitted,
 * each new emission passes the latest values, in source order, to BottomFunctionBarTransform,
 * which emits the built state downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.BottomFunctionBarUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class BottomFunctionBarFlow<T>(private val flows: Array<Flow<T>>) : Flow<BottomFunctionBarUiState> {
    override suspend fun collect(collector: FlowCollector<BottomFunctionBarUiState>) {
        val combineLambda: suspend FlowCollector<BottomFunctionBarUiState>.(Array<Any?>) -> Unit =
            ::BottomFunctionBarTransform
        // BottomFunctionBarArrayLambda supplies the arrays that hold the latest values, sized to
        // the flows array.
        collector.combineInternal<BottomFunctionBarUiState, Any?>(flows, BottomFunctionBarArrayLambda(flows), combineLambda)
    }
}
