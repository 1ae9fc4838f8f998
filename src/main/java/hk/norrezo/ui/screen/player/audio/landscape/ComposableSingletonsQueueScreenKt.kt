/*
 * Renders the landscape QueueScreen in the IDE preview with sample metadata, default play-control
 * and progress-bar state, and a three-item queue. No player backs the queue, so the preview shows
 * only how rows are laid out.
 */
package hk.norrezo.ui.screen.player.audio.landscape

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.Key
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

@Preview
@Composable
private fun QueueScreenPreview() {
    // The three ItemUiState entries are identical, Key("TEST") included. The preview therefore
    // shows repeated rows of one track rather than distinct entries, which is enough to judge row
    // spacing and text length.
    QueueScreen(
        mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(
            title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
            singerName = "C AllStar",
        ),
        playControlUiState = AudioPlayerUiState.PlayControlUiState(),
        progressBarUiState = AudioPlayerUiState.ProgressBarUiState(),
        queueUiState = AudioPlayerUiState.QueueUiState(
            queue = listOf(
                AudioPlayerUiState.QueueUiState.ItemUiState(
                    key = Key("TEST"),
                    title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                    singerName = "C AllStar",
                ),
                AudioPlayerUiState.QueueUiState.ItemUiState(
                    key = Key("TEST"),
                    title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                    singerName = "C AllStar",
                ),
                AudioPlayerUiState.QueueUiState.ItemUiState(
                    key = Key("TEST"),
                    title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                    singerName = "C AllStar",
                ),
            ),
        ),
    )
}
