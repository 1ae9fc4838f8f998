/*
 * Keeps the caller's playing-item state in step with the list viewport by recomputing the playing
 * item from the list whenever the snapshot state it reads changes.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Synchronizes playing video item state from the current viewport.
 */
internal suspend fun LazyListState.syncPlayingItemEffect(
    uiState: VideoModuleUiState,
    playingVideoItem: MutableState<VideoModuleUiState.Item?>
) {
    // snapshotFlow skips values equal to the previous one, so the MutableState is written only
    // when the chosen item changes; this call suspends until its scope is cancelled.
    snapshotFlow { findPlayingItem(uiState) }
        .collectLatest { item ->
            playingVideoItem.value = item
        }
}

private fun LazyListState.findPlayingItem(uiState: VideoModuleUiState): VideoModuleUiState.Item? {
    return playingItem(uiState.list)
}
