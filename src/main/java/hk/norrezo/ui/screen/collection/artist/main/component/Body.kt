/*
 * Shows the artist collection: an error shows the empty-collection screen, loading shows a
 * spinner, and success shows a grid of artist items. On success the grid draws a local copy of the
 * list rather than the list itself. Drag steps reorder that copy, and when a drag ends the full
 * copy is passed to the caller. A later state carrying a new list replaces the copy.
 */
package hk.norrezo.ui.screen.collection.artist.main.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.ui.screen.collection.artist.main.ArtistUiState
import hk.norrezo.ui.screen.collection.components.EmptyScreen
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState

/**
 * Both callbacks default to doing nothing; onReorder receives the whole list in its new order, not
 * just the moved item.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: ArtistUiState,
    onClick: (Click) -> Unit = {},
    columns: Int,
    onReorder: (List<ArtistGridItemUiState>) -> Unit = {},
) {
    // Error shows the empty-collection text, so a failed load looks the same as an empty
    // collection.
    when (uiState) {
        is ArtistUiState.Error -> EmptyScreen(stringResource(R.string.collection_artist_empty_text))
        is ArtistUiState.Loading -> Loading()
        is ArtistUiState.Success -> {
            // Keyed on uiState.list, so any new list instance discards local moves. Drag steps
            // change only this copy, which redraws the grid without waiting for the caller.
            var list by remember(uiState.list) { mutableStateOf(uiState.list) }
            // The grid and the reorder state share this one state, so drag positions map onto the
            // items the grid has laid out.
            val lazyGridState = rememberLazyGridState()
            // The grid holds only the list's items, so each grid index is the same as the list
            // index used below.
            val reorderableLazyGridState = rememberReorderableLazyGridState(lazyGridState) { from, to ->
                // Move the dragged item to the target position
                list = list.toMutableList().apply {
                    // A drag step down one row of a multi-column grid spans several positions; for
                    // example, with [A, B, C] and A dragged onto C, the step 0→2 gives [B, C, A].
                    add(to.index, removeAt(from.index))
                }
            }
            // GridCells.Fixed requires columns to be greater than zero.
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
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Item ids must be unique, since lazy grids reject duplicate keys. ReorderableItem
                // uses the same id so the dragged item can be matched to its grid slot.
                itemsIndexed(
                    items = list,
                    key = { _, item -> item.id },
                    contentType = { _, _ -> "grid_item" },
                ) { index, item ->
                    ReorderableItem(reorderableLazyGridState, key = item.id) { isDragging ->
                        val interactionSource = remember { MutableInteractionSource() }
                        // When the state is not draggable, the item gets a plain Modifier with no
                        // drag handle. Taps still go to onClick.
                        GridItem(
                            modifier = if (uiState.draggable) {
                                // Drag starts only on a long press, so a short tap still reaches
                                // onClick. The new order goes to onReorder only when the drag
                                // stops, not on every step.
                                Modifier
                                    .longPressDraggableHandle(
                                        interactionSource = interactionSource,
                                        onDragStopped = {
                                            onReorder(list)
                                        },
                                    )
                                    .clearAndSetSemantics {}
                            } else Modifier,
                            uiState = item,
                            onClick = onClick,
                        )
                    }
                }
            }
        }
    }
}
