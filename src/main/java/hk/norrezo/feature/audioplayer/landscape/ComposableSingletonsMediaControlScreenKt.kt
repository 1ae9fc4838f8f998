/*
 * Keeps one shared composable lambda that renders MediaControlScreen with fixed track metadata,
 * default play-control and progress-bar state, and the Download24Bit quality bar.
 */
package hk.norrezo.feature.audioplayer.landscape

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.model.QualityBarUiState

object ComposableSingletonsMediaControlScreenKt {
    // Shared, non-capturing content showing the media control screen with fixed sample state.
    internal var sampleMediaControlScreen: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -62129380,
        false,
        @Composable {
            // This sample passes a quality bar and no lyrics or queue state. The lambda captures
            // nothing, so the one instance built at object initialisation serves every use.
            MediaControlScreen(
                mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(
                    name = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                    artist = "C AllStar",
                ),
                playControl = AudioPlayerUiState.PlayControlUiState(),
                progressBar = AudioPlayerUiState.ProgressBarUiState(),
                qualityBar = QualityBarUiState.Download24Bit
            )
        }) as Function2<Composer, Int, Unit>
}
