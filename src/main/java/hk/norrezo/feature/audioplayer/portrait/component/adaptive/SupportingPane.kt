/*
 * Fills the adaptive layout's supporting pane with the queue, giving it only the queue part of
 * AudioPlayerUiState and passing every callback straight through unchanged, so the caller decides
 * what selection, dismissal and tap or long-press gestures do.
 */
package hk.norrezo.feature.audioplayer.portrait.component.adaptive

import androidx.compose.runtime.Composable
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.component.queue.Queue

@Composable
fun SupportingPane(
    uiState: AudioPlayerUiState,
    onDismiss: () -> Unit = {},
    onNamedIndexSelect: (Int, String) -> Unit = { _, _ -> },
    onIndexPairSelect: (Int, Int) -> Unit = { _, _ -> },
    onIndexSelect: (Int) -> Unit = { },
    onTap: () -> Unit = {},
    onLongPress: () -> Unit = {},
) {
    Queue(
        queueUiState = uiState.queueUiState,
        onIndexPairSelect = onIndexPairSelect,
        onIndexSelect = onIndexSelect,
        onDismiss = onDismiss,
        onNamedIndexSelect = onNamedIndexSelect,
        onTap = onTap,
        onLongPress = onLongPress,
    )
}
