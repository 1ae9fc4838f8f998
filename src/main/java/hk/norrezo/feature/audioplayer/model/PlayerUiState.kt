/*
 * Holds the playback-control state: track texts, play, shuffle and favourite flags, progress, loop
 * and lyrics buttons, and an ARGB colour.
 */
package hk.norrezo.feature.audioplayer.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The defaults give blank texts, a progress bar built from three equal 3000L values, and the same
 * grey as the screen default.
 */
data class PlayerUiState(
    val title: String = "",
    val subtitle: String = "",
    val playing: Boolean = false,
    val progressBarUiState: ProgressBarUiState = ProgressBarUiState(3000L, 3000L, 3000L),
    val enableShuffle: Boolean = false,
    val loopButtonUiState: LoopButtonUiState = LoopButtonUiState.None,
    val lyricsButtonUiState: LyricsButtonUiState = LyricsButtonUiState.TraditionalChinese(false),
    val enableFavourite: Boolean = false,
    val color: Int = Color(0xFF555555).toArgb(),
)
