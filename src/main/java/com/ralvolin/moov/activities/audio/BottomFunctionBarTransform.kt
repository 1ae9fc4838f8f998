/*
 * Builds one BottomFunctionBarUiState from the latest combined values and emits it. Slot 0 must
 * hold a PlayerScene, followed by the info, progress and button states, or the casts throw.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.BottomFunctionBarUiState
import hk.norrezo.feature.audioplayer.model.ButtonBarUiState
import hk.norrezo.feature.audioplayer.model.InfoBarUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.audioplayer.model.ProgressBarUiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<BottomFunctionBarUiState>.BottomFunctionBarTransform(values: Array<Any?>): Unit {
    return emit(BottomFunctionBarUiState(
        scrollable = when (values[0] as PlayerScene) {
            PlayerScene.Player -> true
            PlayerScene.Lyrics -> true
            // Only LyricsFullScreen and QueueFullScreen turn scrolling off; Lyrics, for example,
            // gives true. Since this when has no else branch, a new scene must be mapped here
            // before the code compiles.
            PlayerScene.LyricsFullScreen -> false
            PlayerScene.Queue -> true
            PlayerScene.QueueFullScreen -> false
        },
        info = values[1] as InfoBarUiState,
        progress = values[2] as ProgressBarUiState,
        buttons = values[3] as ButtonBarUiState,
    ))}
