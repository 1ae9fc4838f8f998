package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

/**
 * Runs once per call and acts only when no scroll is in progress, so a drag is never interrupted;
 * call it after scrolling settles.
 */
suspend fun scrollToStartOnScrollUp(
    listState: LazyListState,
    previousVisibleItemIndex: MutableIntState,
) {
    if (!listState.isScrollInProgress) {
        val firstVisibleIndex = listState.firstVisibleItemIndex
        val firstVisibleOffset = listState.firstVisibleItemScrollOffset
        // Index 3 before and 0 now counts as scrolling up; the stored index starts whatever the
        // caller seeded.
        val scrollingUp = firstVisibleIndex < previousVisibleItemIndex.intValue

        if (scrollingUp && firstVisibleIndex == 0) {
            // Scrolled back up to the first item → snap to its start
            listState.animateScrollToItem(0)
        } else if (firstVisibleOffset > 0 && firstVisibleIndex == 0) {
            // First item partly scrolled off → move on to the second item
            listState.animateScrollToItem(1)
        }

        // Updated on every settled call, even when no animation ran, so the next call compares
        // against this position.
        previousVisibleItemIndex.intValue = firstVisibleIndex
    }
}
