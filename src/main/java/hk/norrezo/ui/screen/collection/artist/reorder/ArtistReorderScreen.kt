/*
 * Shows a list of artists that the user can drag into a new order and then confirm. The incoming
 * list is copied into local state. Each drag move rewrites that copy, and LazyColumn renders from
 * it. Only the done button passes the current order to onListChanged; back just calls onBack and
 * leaves the new order unreported.
 */
package hk.norrezo.ui.screen.collection.artist.reorder

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.ArtistListItemUiState
import hk.norrezo.core.ui.list.artist.DraggableArtistListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun ArtistReorderScreen(
    uiState: ArtistReorderUiState,
    onBack: () -> Unit = {},
    onListChanged: (List<ArtistListItemUiState>) -> Unit = {},
) {
    // Keyed on uiState.list, so when the caller supplies a new list, the local order resets to it
    // and any drags not yet confirmed are discarded.
    val listState = remember(uiState.list) {
        mutableStateOf(uiState.list)
    }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { titleContent() },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {
                    ToolbarDoneButton(
                        onClick = remember(onListChanged, listState) {
                            {
                                // Reads listState at click time, so the callback gets the order as
                                // it stands after every drag so far.
                                onListChanged(listState.value)
                            }
                        },
                    )
                }
            )
        }
    ) {
        // This LazyListState is shared by the reorder state and the LazyColumn, so drag positions
        // line up with the scrolled rows.
        val gridState = rememberLazyListState()
        val reorderableLazyListState = rememberReorderableLazyListState(gridState) { from, to ->
            listState.value = listState.value.toMutableList().apply {
                // Moves one element. For example, with [A,B,C] and a move from 0 to 2, removing A
                // gives [B,C], and inserting at 2 gives [B,C,A]. Assigning a new list triggers
                // recomposition.
                add(to.index, this.removeAt(from.index))
            }
        }

        LazyColumn(
            modifier = Modifier
                .padding(it),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys by id so that ReorderableItem can follow the dragged row across recompositions;
            // LazyColumn requires these keys to be unique.
            items(listState.value, key = { it.id }) { artist ->
                ReorderableItem(reorderableLazyListState, artist.id) { isDragging ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // Tints the row being dragged with onSurface at 10% alpha; Color.Unspecified
                    // draws no background on the others.
                    val color = if (isDragging) {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                    } else {
                        Color.Unspecified
                    }
                    DraggableArtistListItem(
                        modifier = Modifier.background(color).padding(start = 16.dp, end = 8.dp),
                        draggableModifier = Modifier.draggableHandle(interactionSource = interactionSource),
                        uiState = artist,
                    )
                }
            }
        }
    }
}
