/*
 * Gives a Boolean state that is true once the list's first visible item index exceeds offset, e.g.
 * index 1 with offset 0.
 */
package hk.norrezo.core.ui.animation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberTitleVisibility(state: LazyListState, offset: Int = 0): State<Boolean> {
    // derivedStateOf notifies readers only when the Boolean flips, not on every scroll.
    return remember { derivedStateOf { state.firstVisibleItemIndex > offset } }
}
