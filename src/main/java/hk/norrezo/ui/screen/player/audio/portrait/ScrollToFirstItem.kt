/*
 * Animates the list scroll so the item at index zero is first.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToFirstItem() {
    animateScrollToItem(index = 0)
}
