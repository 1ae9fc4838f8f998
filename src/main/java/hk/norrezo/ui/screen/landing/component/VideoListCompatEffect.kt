/*
 * Mirrors the video item chosen by playingItem into a shared state holder while the calling
 * coroutine runs.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

private suspend fun videoListCompatEffect(
    listState: LazyListState,
    uiState: VideoModuleUiState,
    playingVideoItem: MutableState<VideoModuleUiState.Item?>
) {
    // snapshotFlow emits only when the result changes, and it never completes, so this suspends
    // until cancelled.
    snapshotFlow { playingItem(listState, uiState.list) }
        .collectLatest { item ->
            playingVideoItem.value = item
        }
}
