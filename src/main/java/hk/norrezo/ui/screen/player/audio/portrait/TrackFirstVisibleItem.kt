package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

/**
 * Listen to first visible item index in the LazyList
 */
suspend fun trackFirstVisibleItem(listState: LazyListState, updatePageIndex: (Int) -> Unit) {
    // snapshotFlow emits only when the index changes, so scrolling within one item sends nothing.
    snapshotFlow { firstVisibleIndex(listState) }
        .collect(PageIndexCollector(updatePageIndex))
}

private fun firstVisibleIndex(state: LazyListState) = state.firstVisibleItemIndex
