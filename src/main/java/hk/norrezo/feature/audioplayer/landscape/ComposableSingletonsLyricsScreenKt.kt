/*
 * Holds one shared composable lambda that renders LyricsScreen with fixed track metadata, default
 * play-control and progress-bar state, and a rolling lyrics state in the large font. The lambda
 * captures nothing, so the single instance built when the object first initialises can be reused
 * wherever this sample is drawn. It takes a Composer and an Int, the shape Compose uses for
 * composable content.
 */
package hk.norrezo.feature.audioplayer.landscape

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.feature.audioplayer.model.font.FontSize

object ComposableSingletonsLyricsScreenKt {

    // Shared, non-capturing content showing the lyrics screen with fixed sample state.
    internal var sampleLyricsScreen: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1794352609,
        false,
        @Composable {
            // PlayControlUiState and ProgressBarUiState are built with no arguments, so their
            // values come entirely from those types' defaults. Every sample lyric line carries
            // timestamp 0, so the lines differ only by text and position in the list.
            LyricsScreen(
                mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(
                    name = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                    artist = "C AllStar",
                ),
                playControl = AudioPlayerUiState.PlayControlUiState(),
                progressBar = AudioPlayerUiState.ProgressBarUiState(),
                lyrics = AudioPlayerUiState.LyricsUiState.Rolling(
                    lyrics = listOf(
                        Lrc(timestamp = 0, text = "行為怪誕無從觸摸"),
                        Lrc(timestamp = 0, text = "常人配你不起"),
                        Lrc(timestamp = 0, text = "你有觸角你會黑面十全十美"),
                        Lrc(timestamp = 0, text = "旁人冷語為何一起"),
                        Lrc(timestamp = 0, text = "旁人勸我心死"),
                        Lrc(timestamp = 0, text = "你更失控我更喜愛怪人像你"),
                    ),
                    composer = "AGA",
                    lyricist = "林若寧",
                    arranger = "AGA",
                    producer = "AGA",
                    fontSize = FontSize.Large,
                ),
            )
        }
    ) as Function2<Composer, Int, Unit>
}
