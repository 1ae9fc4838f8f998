/*
 * Shows a list of playlists and charts that the user puts in a new order by dragging each row's
 * handle, then sends the new order back through onDone. PlaylistReorderScreen keeps a working copy
 * of the list in Compose state. The reorderable list state's move callback rewrites that copy, and
 * each entry is drawn inside a ReorderableItem. ListItem picks the draggable row composable that
 * matches the entry's type. The Done button passes the working copy to onDone, while back only
 * calls onBack.
 */
package hk.norrezo.ui.screen.collection.playlist.reorder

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.ChartListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState
import hk.norrezo.core.model.ui.list.SharedPlaylistListItemUiState
import hk.norrezo.core.model.ui.list.UserPlaylistListItemUiState
import hk.norrezo.core.ui.list.playlist.DraggableChartListItem
import hk.norrezo.core.ui.list.playlist.DraggablePlaylistListItem
import hk.norrezo.core.ui.list.playlist.DraggableSharedPlaylistListItem
import hk.norrezo.core.ui.list.playlist.DraggableUserPlaylistListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun PlaylistReorderScreen(
    uiState: PlaylistReorderUiState,
    onBack: () -> Unit = {},
    onDone: (list: List<IListItemUiState>) -> Unit = {},
) {
    // The state is keyed on uiState.list, so a new list from the caller replaces the working copy
    // and drops any moves made so far. While the key stays the same, moves survive recomposition.
    var listState by remember(uiState.list) {
        mutableStateOf(value = uiState.list)
    }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {
                    ToolbarDoneButton(onClick = { onDone(listState) })
                },
            )
        },
    ) { paddingValues ->
        val lazyListState = rememberLazyListState()
        // The callback builds a new list instead of changing the old one, so the assignment
        // updates listState and triggers recomposition. For example, with [A, B, C] and a move
        // from 0 to 2, removeAt(0) takes out A and leaves [B, C], then add(2, A) gives [B, C, A].
        val reorderableLazyListState = rememberReorderableLazyListState(lazyListState) { from, to ->
            // move the dragged item to its new position
            listState = listState.toMutableList().apply {
                add(to.index, removeAt(from.index))
            }
        }
        LazyColumn(
            modifier = Modifier.padding(paddingValues = paddingValues),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The same item.key.id is the LazyColumn key and the ReorderableItem key, so the move
            // callback can follow the dragged row. Ids must be unique, because LazyColumn does not
            // accept duplicate keys.
            items(listState, key = { it.key.id }) { item ->
                ReorderableItem(reorderableLazyListState, key = item.key.id) { isDragging ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // Only the handle receives draggableHandle, so a drag starts from the handle
                    // and not from anywhere on the row.
                    ListItem(
                        modifier = Modifier
                            .background(
                                color = if (isDragging) {
                                    // A faint onSurface tint marks the row while it is being
                                    // dragged. Color.Unspecified leaves the other rows without a
                                    // background.
                                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                                } else {
                                    Color.Unspecified
                                }
                            )
                            .padding(start = 16.dp, end = 8.dp),
                        handleModifier = Modifier.draggableHandle(interactionSource = interactionSource),
                        state = item,
                    )
                }
            }
        }
    }
}

@Composable
private fun ListItem(
    modifier: Modifier,
    handleModifier: Modifier,
    state: IListItemUiState,
) {
    // Each known item type gets its matching draggable row. Any other type takes the else branch
    // and draws nothing, but it still keeps its place in listState and in the list passed to
    // onDone.
    when (state) {
        is PlaylistListItemUiState -> {
            DraggablePlaylistListItem(
                modifier,
                handleModifier,
                state,
            )
        }

        is ChartListItemUiState -> {
            DraggableChartListItem(
                modifier,
                handleModifier,
                state,
            )
        }

        is UserPlaylistListItemUiState -> {
            DraggableUserPlaylistListItem(
                modifier,
                handleModifier,
                state,
            )
        }

        is SharedPlaylistListItemUiState -> {
            DraggableSharedPlaylistListItem(
                modifier,
                handleModifier,
                state,
            )
        }

        else -> {}
    }
}
