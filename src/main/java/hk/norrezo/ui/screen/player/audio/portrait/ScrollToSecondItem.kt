/*
 * Animates the list scroll so the item at index one is first.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToSecondItem() {
    animateScrollToItem(index = 1)
}
