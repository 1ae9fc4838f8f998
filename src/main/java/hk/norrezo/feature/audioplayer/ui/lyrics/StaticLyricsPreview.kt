/*
 * Previews StaticLyrics in AppTheme with the middle font size, six plain string lines, fixed
 * origin, romaji, import and singer strings, and a no-op navigate-up callback.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Selected and normal colours match here, unlike the empty-state preview, which dims the
 * normal colour in light theme.
 */
@MoovPreviews
@Composable
private fun StaticLyricsPreview() = AppTheme {
    // Dark theme gives white for both colours and light theme gives the opaque grey 0xFF555555.
    val fontColor = LyricsUiState.FontColor(
        selected = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
        normal = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
    )
    // Unlike the rolling preview, the lyrics here are plain strings rather than Lrc entries, and
    // an onNavigateUp handler must be passed.
    StaticLyrics(
        fontStyle = LyricsUiState.FontStyle(
            fontSize = LyricsUiState.FontSize.Middle,
            fontColor = fontColor,
        ),
        uiState = LyricsUiState.BodyUiState.StaticLyrics(
            lyrics = listOf(
                "行為怪誕無從觸摸",
                "常人配你不起",
                "你有觸角你會黑面十全十美",
                "旁人冷語為何一起",
                "旁人勸我心死",
                "你更失控我更喜愛怪人像你"
            ),
            origin = "AGA",
            romaji = "林若寧",
            import = "AGA",
            singer = "AGA",
        ),
        onNavigateUp = {},
    )
}
