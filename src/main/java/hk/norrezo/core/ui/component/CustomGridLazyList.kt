/*
 * Wraps LazyVerticalGrid so callers add only grid items, receiving the same LazyGridState the grid
 * scrolls with, and calls hideKeyboard once scrolling begins. The shared state links both parts:
 * the grid updates its scroll status, and a launched effect watches that status through a snapshot
 * flow.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import hk.norrezo.core.common.ext.hideKeyboard
import kotlinx.coroutines.flow.filter

/**
 * Defaults to two fixed columns and no padding; vertical arrangement defaults to Top, or Bottom
 * when reverseLayout is true, and passing a new state restarts the keyboard effect.
 */
@Composable
fun CustomGridLazyList(
    modifier: Modifier = Modifier,
    cells: GridCells = GridCells.Fixed(2),
    values: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    state: LazyGridState = rememberLazyGridState(),
    content: LazyGridScope.(state: LazyGridState) -> Unit,
) {
    // Read during composition, since composition locals can't be read inside the effect's
    // coroutine.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    LazyVerticalGrid(
        columns = cells,
        modifier = modifier,
        state = state,
        contentPadding = values,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = {
            content(state)
        },
    )

    // Hide the soft keyboard whenever the grid starts scrolling
    LaunchedEffect(state) {
        // snapshotFlow emits only when the value changes, and the filter keeps true, so
        // hideKeyboard runs once per scroll start, not when scrolling stops.
        snapshotFlow { state.isScrollInProgress }
            .filter { it }
            .collect {
                hideKeyboard(context, focusManager)
            }
    }
}
