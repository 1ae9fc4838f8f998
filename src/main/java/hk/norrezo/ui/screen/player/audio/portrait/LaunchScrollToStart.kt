/*
 * Runs the first-item snap check from non-suspending code by launching it as a coroutine in the
 * caller's scope.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun launchScrollToStart(scope: CoroutineScope, listState: LazyListState, previousVisibleItemIndex: MutableIntState) {
    // Runs on the main dispatcher whatever the scope's own dispatcher is.
    scope.launch(Dispatchers.Main) {
        scrollToStartOnScrollUp(listState, previousVisibleItemIndex)
    }
}
