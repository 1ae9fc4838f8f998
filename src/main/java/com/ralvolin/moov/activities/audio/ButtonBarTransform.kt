package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.ButtonBarUiState
import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Argument order differs from slot order, so each index must match its source flow's position.
 * Needs at least seven slots.
 */
internal suspend inline fun FlowCollector<ButtonBarUiState>.ButtonBarTransform(param0: Array<Any?>): Unit {
    // A source emitting the wrong type for its slot throws ClassCastException here and ends
    // collection.
    return emit(ButtonBarUiState(
        param0[5] as Boolean,
        param0[6] as Boolean,
        param0[0] as Boolean,
        param0[2] as Boolean,
        param0[1] as LyricsButtonUiState,
        param0[3] as Boolean,
        param0[4] as LoopButtonUiState,
    ))}
