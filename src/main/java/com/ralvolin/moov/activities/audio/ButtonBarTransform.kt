/*
 * Builds and emits a ButtonBarUiState from seven combined values: Boolean flags plus the lyrics
 * and loop button states.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.ButtonBarUiState
import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<ButtonBarUiState>.ButtonBarTransform(values: Array<Any?>): Unit {
    // Arguments are positional and not in slot order: slots 5 and 6 fill the first two parameters,
    // then slot 0.
    return emit(ButtonBarUiState(
        values[5] as Boolean,
        values[6] as Boolean,
        values[0] as Boolean,
        values[2] as Boolean,
        values[1] as LyricsButtonUiState,
        values[3] as Boolean,
        values[4] as LoopButtonUiState,
    ))}
