/*
 * Suspending helper that animates this list to the index stored in clickedPosition; it must be
 * called from a coroutine.
 */
package com.ralvolin.moov.activities.library.ui.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun LazyListState.scrollToClickedItem(clickedPosition: MutableState<Int>) {
    animateScrollToItem(clickedPosition.value)
}
