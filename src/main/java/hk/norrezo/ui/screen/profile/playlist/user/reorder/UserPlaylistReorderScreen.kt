/*
 * Shows a playlist's audio and video entries in a lazy column, where each row can be dragged by
 * its handle to a new position. UserPlaylistReorderScreen keeps a local copy of uiState.list and
 * rewrites it on each move that the reorderable list state reports. It passes the resulting order
 * to onItemsReordered only when the done button is pressed, while the back button just calls
 * onBackClick. Each row is drawn by ListItem, which picks a draggable audio or video row based on
 * the item's type.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.list.audio.DraggableAudioListItem
import hk.norrezo.core.ui.list.video.DraggableVideoListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserPlaylistReorderScreen(
    uiState: UserPlaylistReorderUiState,
    onBackClick: () -> Unit = {},
    onItemsReordered: (List<IListItemUiState>) -> Unit = {},
) {
    // The copy is keyed on uiState.list, so a new list from the caller replaces any drag order
    // that has not been saved. Until then, moves change only this state and never uiState itself.
    val items = remember(uiState.list) { mutableStateOf(uiState.list) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.s_reorder),
                        style = MaterialTheme.typography.titleMedium
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBackClick
                    )
                },
                actions = {
                    ToolbarDoneButton(onClick = { onItemsReordered(items.value) })
                }
            )
        },
        content = { padding ->
            val listState = rememberLazyListState()
            // Moves the dragged item to its drop position in the local copy of the list
            val reorderableLazyListState = rememberReorderableLazyListState(listState) { from, to ->
                val newItems = items.value.toMutableList().apply {
                    // removeAt runs first, then add inserts at to.index in the shortened list; for
                    // example, [A,B,C] with from 0 and to 2 becomes [B,C,A]. The lazy list indices
                    // match positions in items.value because the column holds only these rows.
                    add(to.index, removeAt(from.index))
                }
                // A new list is assigned so the state holds a value that differs from the old
                // order, which makes the column recompose in the new order.
                items.value = newItems
            }
            LazyColumn(
                modifier = Modifier.padding(padding),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The same key is given to the lazy items and to ReorderableItem, so the dragged
                // row keeps its identity while it moves. Audio and video rows are keyed by
                // databaseId as a string, and any other type is keyed by its hashCode.
                val itemKey: (IListItemUiState) -> Any = { item ->
                    when (item) {
                        is AudioListItemUiState -> item.databaseId.toString()
                        is VideoListItemUiState -> item.databaseId.toString()
                        else -> item.hashCode()
                    }
                }
                // The list is read from items.value, so each move from the reorder callback is
                // shown on the next recomposition.
                items(items.value, key = itemKey) { item ->
                    ReorderableItem(reorderableLazyListState, key = itemKey(item)) { isDragging ->
                        val interactionSource =
                            remember { MutableInteractionSource() }
                        // While a row is dragged, its background is tinted with onSurface at 10%
                        // alpha. Because draggableHandle is applied only to the handle modifier, a
                        // drag can start only from the handle and not from the rest of the row.
                        ListItem(
                            modifier = Modifier
                                .background(
                                    if (isDragging) MaterialTheme.colorScheme.onSurface.copy(
                                        alpha = 0.1f
                                    ) else Color.Unspecified
                                )
                                .padding(start = 16.dp, end = 8.dp),
                            dragHandleModifier = Modifier.draggableHandle(
                                interactionSource = interactionSource,
                            ),
                            state = item
                        )
                    }
                }
            }
        }
    )
}


@Composable
private fun ListItem(
    modifier: Modifier,
    dragHandleModifier: Modifier,
    state: IListItemUiState,
) {
    // Any type other than audio or video draws nothing, but it still takes up a keyed slot in the
    // column and a place in the saved order.
    when (state) {
        is AudioListItemUiState -> DraggableAudioListItem(
            modifier = modifier,
            draggableModifier = dragHandleModifier,
            uiState = state,
        )

        is VideoListItemUiState -> DraggableVideoListItem(
            modifier = modifier,
            draggableModifier = dragHandleModifier,
            uiState = state,
        )

        else -> {}
    }
}
