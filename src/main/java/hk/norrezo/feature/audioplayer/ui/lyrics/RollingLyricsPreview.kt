/*
 * Previews RollingLyrics in AppTheme with the middle font size, theme-dependent colours and six
 * hard-coded Lrc lines, plus fixed origin, romaji, import and singer strings.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.model.player.Lrc

/**
 * Selected and normal are the same colour here, so current and other lines are not told apart by
 * colour in this preview.
 */
@MoovPreviews
@Composable
fun RollingLyricsPreview() = AppTheme {
    // Light theme uses the opaque grey 0xFF555555 and dark theme uses white.
    val fontColor = LyricsUiState.FontColor(
        selected = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
        normal = if (isSystemInDarkTheme()) Color.White else Color(0xFF555555),
    )
    // Every Lrc gets the same first argument, 0, so all six preview lines carry an identical value
    // for that field.
    RollingLyrics(
        fontStyle = LyricsUiState.FontStyle(
            fontSize = LyricsUiState.FontSize.Middle,
            fontColor = fontColor,
        ),
        uiState = LyricsUiState.BodyUiState.RollingLyrics(
            lyrics = listOf(
                Lrc(0, "行為怪誕無從觸摸"),
                Lrc(0, "常人配你不起"),
                Lrc(0, "你有觸角你會黑面十全十美"),
                Lrc(0, "旁人冷語為何一起"),
                Lrc(0, "旁人勸我心死"),
                Lrc(0, "你更失控我更喜愛怪人像你")
            ),
            origin = "AGA",
            romaji = "林若寧",
            import = "AGA",
            singer = "AGA",
        ),
    )
}
