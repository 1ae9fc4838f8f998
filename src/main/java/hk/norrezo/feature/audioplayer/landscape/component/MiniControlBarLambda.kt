/*
 * Holds a composable lambda that shows MiniControlBar with fixed Success metadata and default
 * play-control and progress-bar states.
 */
package hk.norrezo.feature.audioplayer.landscape.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import hk.norrezo.feature.audioplayer.AudioPlayerUiState

internal val miniControlBarWithSampleTrack = @Composable {
    // primaryColor is read from MaterialTheme, which can only be done during composition, so it
    // comes from whatever theme wraps this lambda.
    MiniControlBar(
        metadata = AudioPlayerUiState.MediaMetadataUiState.Success(
            title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
            artist = "C AllStar",
        ),
        playControl = AudioPlayerUiState.PlayControlUiState(),
        progressBar = AudioPlayerUiState.ProgressBarUiState(),
        primaryColor = MaterialTheme.colorScheme.primary,
    )
}
