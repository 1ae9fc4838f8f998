/*
 * Keeps one stored composable lambda that renders StaticLyrics with the middle font size, colors
 * chosen by the system theme and six untimed lyric lines with credits. It passes a no-op as the
 * trailing function argument.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

public object `ComposableSingletons$StaticLyricsKt` {
  /**
   * The arguments are positional, font style first and lyrics body second. The body is a plain
   * list of strings without start times, unlike the rolling variant.
   */
  internal val `lambda$969161963`: @Composable () -> Unit = {
    StaticLyrics(
      AudioPlayerUiState.LyricsUiState.FontStyle(
        size = AudioPlayerUiState.LyricsUiState.FontSize.Middle,
        color = AudioPlayerUiState.LyricsUiState.FontColor(
          textColor = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
          buttonColor = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
        ),
      ),
      AudioPlayerUiState.LyricsUiState.BodyUiState.StaticLyrics(
        lyrics = listOf(
          "行為怪誕無從觸摸",
          "常人配你不起",
          "你有觸角你會黑面十全十美",
          "旁人冷語為何一起",
          "旁人勸我心死",
          "你更失控我更喜愛怪人像你",
        ),
        writer = "AGA",
        lyricist = "林若寧",
        composer = "AGA",
        arranger = "AGA",
      ),
    ) {}
  }
}
