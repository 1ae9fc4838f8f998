/*
 * Builds and emits a PlayerUiState from eight combined values, taking the title and subtitle from
 * the MediaItem in slot 0.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState
import hk.norrezo.feature.audioplayer.model.PlayerUiState
import hk.norrezo.feature.audioplayer.model.ProgressBarUiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<PlayerUiState>.PlayerUiStateTransform(values: Array<Any?>): Unit {
    return emit(PlayerUiState(
        (values[0] as MediaItem).title(),
        (values[0] as MediaItem).subtitle(),
        values[1] as Boolean,
        values[2] as ProgressBarUiState,
        values[3] as Boolean,
        values[4] as LoopButtonUiState,
        values[5] as LyricsButtonUiState,
        values[7] as Boolean,
        values[6] as Int,
    ))}
