/*
 * Streams the keys of the list items currently laid out to a callback, re-reading them whenever
 * the list's layout info changes.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.map

/**
 * Suspends until the calling coroutine is cancelled, so it should run in its own launched or
 * effect scope.
 */
suspend fun LazyListState.observeVisibleItems(updateVisibleItems: (List<String>) -> Unit) {
    snapshotFlow { getVisibleItems(this) }
        // Reports the keys of the items currently laid out
        .map { items -> items.map { it.key.toString() } }
        .collect { updateVisibleItems(it) }
}

private fun getVisibleItems(state: LazyListState): List<LazyListItemInfo> {
    return state.layoutInfo.visibleItemsInfo
}
