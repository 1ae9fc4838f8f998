/*
 * Renders the album collection body from an AlbumUiState. An error state shows either a
 * reset-filter button or an empty-text screen, loading shows the Loading composable, and success
 * shows a fixed-column grid of album items. In the success case the grid draws a local copy of the
 * list that drag moves reorder as they happen. That order is passed to onReorder only when a drag
 * stops, so the caller gets one callback per gesture rather than one per move. Item clicks and
 * reset-filter clicks both go out through the single onClick callback.
 */
package hk.norrezo.ui.screen.collection.album.main.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.ui.screen.collection.album.main.AlbumUiState
import hk.norrezo.ui.screen.collection.components.EmptyScreen

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState

/**
 * columns sets both the grid's fixed column count and the span of the reset-filter row, so that
 * row always fills a whole line; GridCells.Fixed rejects values below 1.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: AlbumUiState,
    columns: Int,
    onClick: (Click) -> Unit = {},
    onReorder: (List<AlbumGridItemUiState>) -> Unit = {},
) {
    when (uiState) {
        is AlbumUiState.Error -> if (uiState.filterEnabled) {
            // Only this reset button receives the caller's modifier; the empty screen is shown
            // without it.
            ResetFilter(
                modifier = modifier,
                onClick = { onClick(ResetFilterClick) }
            )
        } else {
            EmptyScreen(stringResource(R.string.collection_album_empty_text))
        }

        is AlbumUiState.Loading -> Loading()

        is AlbumUiState.Success -> {
            // Local mutable state for drag-drop (initialized from uiState.list)
            var list by remember(uiState.list) {
                // Because remember is keyed on uiState.list, a new list from upstream replaces any
                // local drag order, while recompositions with an equal list keep it.
                mutableStateOf(uiState.list)
            }
            // The grid and the reorder state share this one LazyGridState, so drag positions map
            // onto the items of the grid being drawn.
            val state = rememberLazyGridState()
            // create a Reorderable state whose lambda moves the dragged item to its new place
            val reorderableLazyGridState = rememberReorderableLazyGridState(state) { from, to ->
                list = list.toMutableList().apply {
                    // A step down one row of a multi-column grid spans several indices; e.g. moving
                    // item 0 to 2 in [A, B, C] gives [B, C, A], keeping the items between in order.
                    add(to.index, removeAt(from.index))
                }
            }
            // Main content
            LazyVerticalGrid(
                state = state,
                modifier = modifier,
                columns = GridCells.Fixed(columns),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 200.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Keys come from item.id, so ids must be unique, since the lazy grid does not
                // accept duplicate keys. Items come before the reset row, so the indices passed to
                // the reorder lambda match positions in list.
                itemsIndexed(
                    items = list,
                    key = { _, item -> item.id },
                    contentType = { _, _ -> "grid_item" },
                ) { _, item ->
                    ReorderableItem(reorderableLazyGridState, item.id) { isDragging ->
                        val interactionSource = remember { MutableInteractionSource() }
                        // onDragStopped reads the delegated list when it fires, so it reports the
                        // order after the last move. Draggable items also have their semantics
                        // cleared.
                        val itemModifier = if (uiState.draggable) Modifier
                            .longPressDraggableHandle(
                                interactionSource = interactionSource,
                                onDragStopped = { onReorder(list) }
                            )
                            .clearAndSetSemantics {} else Modifier
                        GridItem(itemModifier, item, onClick)
                    }
                }

                // Reset Filter Button (support Filter enabled)
                if (uiState.filterEnabled) {
                    // Adding this row after the items keeps it last and out of the indices that
                    // drags rearrange.
                    item(key = "reset_filter", span = { GridItemSpan(columns) }) {
                        Column {
                            ResetFilter(onClick = { onClick(ResetFilterClick) })
                        }
                    }
                }
            }
        }
    }
}
