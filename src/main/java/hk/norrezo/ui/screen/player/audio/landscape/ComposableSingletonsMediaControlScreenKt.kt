/*
 * Renders the landscape MediaControlScreen in the IDE preview with sample metadata, default
 * play-control and progress-bar state, and the Download24Bit quality bar case.
 */
package hk.norrezo.ui.screen.player.audio.landscape

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState

@Preview
@Composable
private fun MediaControlScreenPreview() {
    // Compared with the other landscape previews, only the quality bar state is new here.
    MediaControlScreen(
        mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(
            title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
            singerName = "C AllStar",
        ),
        playControlUiState = AudioPlayerUiState.PlayControlUiState(),
        progressBarUiState = AudioPlayerUiState.ProgressBarUiState(),
        qualityBarUiState = QualityBarUiState.Download24Bit,
    )
}
