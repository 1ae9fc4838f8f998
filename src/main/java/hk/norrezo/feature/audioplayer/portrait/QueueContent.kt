/*
 * Bundles the audio player's UI state and queue callbacks into a composable function object that
 * renders Queue with the queue part of that state.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.runtime.Composable
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.component.queue.Queue

internal class QueueContent(
    private val uiState: AudioPlayerUiState,
    private val onQueueMove: (from: Int, to: Int) -> Unit,
    private val onQueueRemove: (Int) -> Unit,
    private val onQueueTitle: () -> Unit,
    private val onQueueItem: (Int, String) -> Unit,
    private val onQueueScrollUp: () -> Unit,
    private val onQueueScrollDown: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Callbacks are forwarded unchanged, and the queue state comes from the uiState captured
        // when this object was constructed.
        Queue(
            state = uiState.queueUiState,
            onQueueMove = onQueueMove,
            onQueueRemove = onQueueRemove,
            onQueueTitle = onQueueTitle,
            onQueueItem = onQueueItem,
            onQueueScrollUp = onQueueScrollUp,
            onQueueScrollDown = onQueueScrollDown,
        )
    }
}
