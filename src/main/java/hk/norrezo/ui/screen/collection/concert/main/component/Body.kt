/*
 * Shows the body of the concert collection screen by branching on ConcertUiState: a loading
 * indicator, an empty screen on error, or a fixed-column lazy grid on success. On success, a
 * remembered local copy of the list feeds the grid. Each drag step from the reorder state rewrites
 * that copy, and when a long-press drag ends the whole reordered list goes to onReorder.
 */
package hk.norrezo.ui.screen.collection.concert.main.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.ui.screen.collection.components.EmptyScreen
import hk.norrezo.ui.screen.collection.concert.main.ConcertUiState
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState

/**
 * Error shows EmptyScreen with the collection's empty text, while Success with an empty list still
 * renders an empty grid.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: ConcertUiState,
    columns: Int,
    onClick: (Click) -> Unit = {},
    onReorder: (List<ConcertGridItemUiState>) -> Unit = {},
) = when (uiState) {
    is ConcertUiState.Loading -> Loading()
    is ConcertUiState.Error -> EmptyScreen(stringResource(R.string.collection_concert_empty_text))
    is ConcertUiState.Success -> {
        // Keyed on uiState.list, so a new list from the caller replaces the local copy and
        // discards any local order not yet saved. Between updates, drag moves show at once without
        // waiting for the caller.
        val list = remember(uiState.list) {
            mutableStateOf(uiState.list)
        }

        // The grid and the reorder state share this state, so from/to indices refer to the grid's
        // own items.
        val lazyGridState = rememberLazyGridState()
        // Runs on every drag step while the item crosses another slot; a step down one row of a
        // multi-column grid spans several indices.
        val reorderableLazyGridState = rememberReorderableLazyGridState(lazyGridState) { from, to ->
            list.value = list.value.toMutableList().apply {
                val toIndex = to.index  // Store the `to` index
                val fromIndex = from.index  // Store the `from` index

                // Move the item using the stored indices: a remove-and-insert, not a swap, so
                // moving from 0 to 2 in [A,B,C] gives [B,C,A] and the items between keep their order.
                add(toIndex, removeAt(fromIndex))
            }
        }
        // The 200dp bottom padding lets the last row scroll well above the bottom edge.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier,
            state = lazyGridState,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 200.dp,
            ),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // item.id is both the grid key and the ReorderableItem key, so ids must be unique
            // within the list, since Compose rejects duplicate lazy keys.
            itemsIndexed(
                items = list.value,
                key = { _, item -> item.id },
                contentType = { _, _ -> "grid_item" },
            ) { _, item ->
                ReorderableItem(reorderableLazyGridState, key = item.id) { isDragging ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // When draggable is false, items stay in the given order and onReorder is
                    // never called.
                    val draggableModifier = if (uiState.draggable) {
                        // Drag starts only on long press, and onReorder fires once when the drag
                        // stops, not on each step. clearAndSetSemantics removes the item's
                        // semantics, including its children's.
                        Modifier.longPressDraggableHandle(
                            interactionSource = interactionSource,
                            onDragStopped = { onReorder(list.value) },
                        ).clearAndSetSemantics { }
                    } else {
                        Modifier
                    }
                    // Clicks go straight to the caller's onClick, whether or not dragging is
                    // enabled.
                    GridItem(
                        modifier = draggableModifier,
                        uiState = item,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
