/*
 * Maps each numeric repeat mode from an upstream flow to a loop button state and emits it
 * downstream.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.Player
import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import kotlinx.coroutines.flow.FlowCollector

class LoopStateCollector(
    private val collector: FlowCollector<LoopButtonUiState>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any Number is accepted, and any mode other than ONE or ALL, including REPEAT_MODE_OFF,
        // becomes None.
        val loopMode = (value as Number).toInt()
        val loopButtonUiState: LoopButtonUiState = when (loopMode) {
            Player.REPEAT_MODE_ONE -> LoopButtonUiState.One
            Player.REPEAT_MODE_ALL -> LoopButtonUiState.All
            else -> LoopButtonUiState.None
        }
        collector.emit(value = loopButtonUiState)
    }
}
