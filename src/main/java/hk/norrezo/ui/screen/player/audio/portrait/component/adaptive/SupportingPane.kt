/*
 * Shows the playback queue as the supporting pane, built from the queue part of the player state.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component.adaptive

import androidx.compose.runtime.Composable
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.queue.Queue

@Composable
fun SupportingPane(
    uiState: AudioPlayerUiState,
    onClick: () -> Unit = {},
    onIndexClick: (Int) -> Unit = {},
    onIndexMove: (Int, Int) -> Unit = { _, _ -> },
    onIndexRemove: (Int) -> Unit = {},
) {
    // Callbacks pass through unchanged; a move reports two indices, and a title tap calls onClick.
    Queue(
        uiState = uiState.queueUiState,
        onMove = onIndexMove,
        onRemove = onIndexRemove,
        onTitle = onClick,
        onItem = onIndexClick,
    )
}
