/*
 * Launches a coroutine on the main dispatcher that moves the list to the page index held in the UI
 * state.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns at once, and the scroll finishes later.
 */
fun launchScrollToUiPageIndex(scope: CoroutineScope, listState: LazyListState, uiState: AudioPlayerUiState) {
    scope.launch(Dispatchers.Main) {
        scrollToUiPageIndex(listState, uiState)
    }
}
