/*
 * Holds one stored composable lambda that renders EmptyLyrics with the middle font size and colors
 * chosen by the system theme: white in dark theme and a fixed opaque color otherwise.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

object `ComposableSingletons$EmptyLyricsKt` {
    /**
     * Both colors are read through isSystemInDarkTheme, so the lambda must run inside composition,
     * and the trailing empty lambda passes a no-op as EmptyLyrics' last function argument.
     */
    internal val `lambda$1518015959`: @Composable () -> Unit = {
        EmptyLyrics(
            fontStyle = AudioPlayerUiState.LyricsUiState.FontStyle(
                size = AudioPlayerUiState.LyricsUiState.FontSize.Middle,
                color = AudioPlayerUiState.LyricsUiState.FontColor(
                    textColor = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
                    buttonColor = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555)
                        .copy(alpha = 0.2f),
                ),
            ),
        ) {}
    }
}
