/*
 * Renders the landscape LyricsScreen in the IDE preview with fixed sample state. The state is a
 * loaded track's metadata, default play-control and progress-bar state, and a rolling lyrics body
 * with credits. No player drives these values, so the preview shows only layout, font size and
 * colouring.
 */
package hk.norrezo.ui.screen.player.audio.landscape

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

@Preview
@Composable
private fun LyricsScreenPreview() {
    // Both foreground colours are White, so a highlighted line looks the same as the others in
    // this preview. Every Lrc gets the same first argument, 0.
    LyricsScreen(
        mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(
            title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
            singerName = "C AllStar",
        ),
        playControlUiState = AudioPlayerUiState.PlayControlUiState(),
        progressBarUiState = AudioPlayerUiState.ProgressBarUiState(),
        lyricsUiState = AudioPlayerUiState.LyricsUiState(
            fontStyle = AudioPlayerUiState.LyricsUiState.FontStyle(
                size = AudioPlayerUiState.LyricsUiState.FontSize.Large,
                color = AudioPlayerUiState.LyricsUiState.FontColor(
                    foregroundColor = Color.White,
                    highlightedForegroundColor = Color.White
                ),
            ),
            bodyUiState = AudioPlayerUiState.LyricsUiState.BodyUiState.RollingLyrics(
                lyricsList = listOf(
                    Lrc(0, text = "行為怪誕無從觸摸"),
                    Lrc(0, text = "常人配你不起"),
                    Lrc(0, text = "你有觸角你會黑面十全十美"),
                    Lrc(0, text = "旁人冷語為何一起"),
                    Lrc(0, text = "旁人勸我心死"),
                    Lrc(0, text = "你更失控我更喜愛怪人像你")
                ),
                artistName = "AGA",
                lyricist = "林若寧",
                composer = "AGA",
                arranger = "AGA",
            ),
        ),
    )
}
