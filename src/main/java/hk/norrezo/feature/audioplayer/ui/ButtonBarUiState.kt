/*
 * Holds the button bar state. It keeps a tint, a playing flag, three enable switches for
 * favourite, queue and sleep, and the lyrics, shuffle and loop button states. Every field has a
 * default, so the bar can be built empty.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState
import hk.norrezo.feature.audioplayer.model.ShuffleButtonUiState

data class ButtonBarUiState(
    val color: Int = Color(0xFF555555).toArgb(),
    val playing: Boolean = false,
    val enableFavourite: Boolean = false,
    val enableQueue: Boolean = false,
    val enableSleep: Boolean = false,
    val lyricsButtonUiState: LyricsButtonUiState = LyricsButtonUiState.TraditionalChinese(loading = false),
    val shuffleButtonUiState: ShuffleButtonUiState = ShuffleButtonUiState.None,
    val loopButtonUiState: LoopButtonUiState = LoopButtonUiState.None,
)
