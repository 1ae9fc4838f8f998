/*
 * Keeps one stored composable lambda that renders RollingLyrics with the middle font size, colors
 * chosen by the system theme, and a fixed body of six timed lyric lines plus writer, lyricist,
 * composer and arranger credits. The colors are read through isSystemInDarkTheme, so a change of
 * system theme gives new colors the next time the lambda recomposes.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

object `ComposableSingletons$RollingLyricsKt` {
    /**
     * Text and button colors both resolve to white in dark theme and to the same fixed color in
     * light theme, so the two never differ here. Every Lrc entry has startTimeMs 0, and the
     * credits are plain strings passed next to the list.
     */
    internal val `lambda$1993479911`: @Composable () -> Unit = {
        RollingLyrics(
            fontStyle = AudioPlayerUiState.LyricsUiState.FontStyle(
                size = AudioPlayerUiState.LyricsUiState.FontSize.Middle,
                color = AudioPlayerUiState.LyricsUiState.FontColor(
                    textColor = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
                    buttonColor = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
                ),
            ),
            lyrics = AudioPlayerUiState.LyricsUiState.BodyUiState.RollingLyrics(
                lyrics = listOf(
                    Lrc(
                        startTimeMs = 0,
                        text = "行為怪誕無從觸摸",
                    ),
                    Lrc(
                        startTimeMs = 0,
                        text = "常人配你不起",
                    ),
                    Lrc(
                        startTimeMs = 0,
                        text = "你有觸角你會黑面十全十美",
                    ),
                    Lrc(
                        startTimeMs = 0,
                        text = "旁人冷語為何一起",
                    ),
                    Lrc(
                        startTimeMs = 0,
                        text = "旁人勸我心死",
                    ),
                    Lrc(
                        startTimeMs = 0,
                        text = "你更失控我更喜愛怪人像你",
                    ),
                ),
                writer = "AGA",
                lyricist = "林若寧",
                composer = "AGA",
                arranger = "AGA",
            ),
        )
    }
}
