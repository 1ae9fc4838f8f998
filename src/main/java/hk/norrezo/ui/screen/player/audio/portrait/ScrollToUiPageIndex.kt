/*
 * Animates the list to the UI state's portrait page index unless a scroll is running or the list
 * is already there.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

suspend fun scrollToUiPageIndex(
    listState: LazyListState,
    uiState: AudioPlayerUiState
) {
    // Example: with index 2 and item 2 first visible, nothing happens; with item 0 first visible,
    // it animates to 2.
    if (!listState.isScrollInProgress &&
        uiState.portraitPageIndex != listState.firstVisibleItemIndex
    ) {
        listState.animateScrollToItem(uiState.portraitPageIndex)
    }
}
