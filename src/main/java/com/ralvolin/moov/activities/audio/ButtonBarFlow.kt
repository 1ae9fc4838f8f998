/*
 * Combines the given flows into ButtonBarUiState values. After every source has emitted, each
 * emission passes the latest values in source order to ButtonBarTransform, which reads slots 0 to
 * 6, so the flows must be supplied in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.ButtonBarUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class ButtonBarFlow<T>(private val flows: Array<Flow<T>>) : Flow<ButtonBarUiState> {
    override suspend fun collect(collector: FlowCollector<ButtonBarUiState>) {
        val combineLambda: suspend FlowCollector<ButtonBarUiState>.(Array<Any?>) -> Unit =
            ::ButtonBarTransform
        collector.combineInternal<ButtonBarUiState, Any?>(flows, Combine12ArrayLambda(flows), combineLambda)
    }
}
