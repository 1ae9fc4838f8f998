/*
 * Shows a screen for putting a list of albums in a new order by dragging rows. A local copy of the
 * incoming list lives in one MutableState, which is shared by two parts of the screen: the content
 * rewrites it on every move, and the Done button reads it. Done passes the order at that moment to
 * onSave. Back only calls onBack, and uiState is never changed here.
 */
package hk.norrezo.ui.screen.collection.album.reorder

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.list.AlbumListItemUiState
import hk.norrezo.core.ui.list.album.DraggableAlbumListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun AlbumReorderScreen(
    uiState: AlbumReorderUiState,
    onBack: () -> Unit = {},
    onSave: (List<AlbumListItemUiState>) -> Unit = {},
) {
    // The remember key is uiState.list, so any unsaved local order survives recomposition. A list
    // from the caller that is not equal to the old one resets the order to the caller's list.
    val list = remember(uiState.list) { mutableStateOf(uiState.list) }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            TopBarContent(onBack, onSave, list)
        },
        content = { paddingValues ->
            AlbumReorderContent(list, paddingValues)
        }
    )
}

@Composable
private fun TopBarContent(
    onBack: () -> Unit,
    onSave: (List<AlbumListItemUiState>) -> Unit,
    list: MutableState<List<AlbumListItemUiState>>
) {
    CenterAlignedTopAppBar(
        title = { reorderTitle() },
        navigationIcon = {
            TopBarNavigationIcon(onBack)
        },
        actions = {
            TopBarActions(onSave, list)
        }
    )
}

@Composable
private fun TopBarNavigationIcon(onBack: () -> Unit) {
    // Back hands control to onBack without passing the edited list, so a reorder made before it is
    // not saved by this screen.
    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface, onClick = onBack)
}

@Composable
private fun RowScope.TopBarActions(
    onSave: (List<AlbumListItemUiState>) -> Unit,
    list: MutableState<List<AlbumListItemUiState>>
) {
    ToolbarDoneButton(onClick = { onDoneClick(list, onSave) })
}

/**
 * The list is replaced rather than mutated on each move, so onSave gets the order exactly as it
 * stood at the click.
 */
private fun onDoneClick(
    list: MutableState<List<AlbumListItemUiState>>,
    onSave: (List<AlbumListItemUiState>) -> Unit
) {
    onSave(list.value)
}

@Composable
private fun AlbumReorderContent(
    list: MutableState<List<AlbumListItemUiState>>,
    paddingValues: PaddingValues
) {
    val lazyListState = rememberLazyListState()
    // The move callback copies the list, takes the item out at from.index and inserts it at
    // to.index, then assigns a new list so the column recomposes. For example, with [A, B, C] and
    // a move from 0 to 2, removeAt(0) leaves [B, C] and add(2, A) gives [B, C, A]. The indices are
    // item positions in the LazyColumn. This works only because the column holds these rows and
    // nothing else.
    val reorderableLazyListState =
        rememberReorderableLazyListState(lazyListState) { from, to ->
            list.value = list.value.toMutableList().apply {
                add(to.index, removeAt(from.index))
            }
        }
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ReorderableLazyColumnContent(list, reorderableLazyListState)
    }
}

private fun LazyListScope.ReorderableLazyColumnContent(
    list: MutableState<List<AlbumListItemUiState>>,
    reorderableLazyListState: ReorderableLazyListState
) {
    // Rows are keyed by id, and ReorderableItem uses the same id. Ids must be unique, because the
    // lazy list rejects duplicate keys.
    items(
        items = list.value,
        key = { it.id }
    ) {
        ReorderableItem(reorderableLazyListState, it.id) { isDragging ->
            val interaction = remember { MutableInteractionSource() }
            // The row being dragged gets a 10% onSurface tint. Rows at rest use Color.Unspecified.
            val background =
                if (isDragging) MaterialTheme.colorScheme.onSurface.copy(alpha = .1f) else Color.Unspecified

            DraggableAlbumListItem(
                modifier = Modifier
                    .background(background)
                    .padding(start = 16.dp, end = 8.dp),
                draggableModifier = Modifier
                    .draggableHandle(interactionSource = interaction),
                uiState = it
            )
        }
    }
}

@Composable
private fun reorderTitle() {
    // The title may wrap to two lines and is cut off with an ellipsis after that.
    Text(
        text = stringResource(R.string.collection_reorder),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
