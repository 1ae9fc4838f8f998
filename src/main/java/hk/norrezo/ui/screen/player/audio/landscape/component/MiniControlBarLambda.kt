/*
 * Draws a MiniControlBar from fixed inputs: a Success metadata state with a hard-coded title and
 * subtitle, default play-control and progress-bar states, and the primary color of the surrounding
 * MaterialTheme color scheme.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

object MiniControlBarLambda {

    @Composable
    operator fun invoke() {
        MiniControlBar(
            mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(
                title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                subtitle = "C AllStar"
            ),
            playControlUiState = AudioPlayerUiState.PlayControlUiState(),
            progressBarUiState = AudioPlayerUiState.ProgressBarUiState(),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
