/*
 * Shows a screen where the user drags concerts into a new order and passes the reordered list to
 * onDone. ConcertReorderScreen keeps a local copy of the incoming list, gives the top bar a reader
 * lambda and gives the list body both a reader and a setter. Each drag writes a new list through
 * the setter, and the Done button reads the current list when it is clicked. Back only calls
 * onBack and passes no list.
 */
package hk.norrezo.ui.screen.collection.concert.reorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.ConcertListItemUiState
import hk.norrezo.core.ui.list.concert.DraggableConcertListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState
import sh.calvin.reorderable.ReorderableItem
import androidx.compose.ui.graphics.Color

@Composable
fun ConcertReorderScreen(
    uiState: ConcertReorderUiState,
    onBack: () -> Unit = {},
    onDone: (List<ConcertListItemUiState>) -> Unit = { },
) {
    // Monitor list
    var list by remember(uiState.list) { mutableStateOf(uiState.list) }

    // Lambdas are passed instead of the list value so that each reader sees the latest order when
    // it runs, not the order captured when Scaffold was composed.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = { topBar(onBack, onDone, { list }) },
        content = { reorderableListContent({ list }, { list = it }, it) },
    )
}

@Composable
private fun topBar(
    onBack: () -> Unit,
    onDone: (List<ConcertListItemUiState>) -> Unit,
    getCurrentList: () -> List<ConcertListItemUiState>,
) {
    CenterAlignedTopAppBar(
        title = { ReorderTitle() },
        navigationIcon = { topBarBackButton(onBack) },
        actions = { topBarActions(onDone, getCurrentList) },
    )
}

@Composable
private fun topBarBackButton(onBack: () -> Unit) {
    ToolbarBackButton(onClick = onBack, color = MaterialTheme.colorScheme.onSurface)
}

@Composable
private fun topBarActions(
    onDone: (List<ConcertListItemUiState>) -> Unit,
    getCurrentList: () -> List<ConcertListItemUiState>,
) {
    ToolbarDoneButton(onClick = { onDoneClick(onDone, getCurrentList) })
}

private fun onDoneClick(
    onDone: (List<ConcertListItemUiState>) -> Unit,
    getCurrentList: () -> List<ConcertListItemUiState>,
) {
    // The list is read at click time, so onDone receives the order left by the last completed
    // drag.
    onDone.invoke(getCurrentList())
}

@Composable
private fun reorderableListContent(
    getCurrentList: () -> List<ConcertListItemUiState>,
    setList: (List<ConcertListItemUiState>) -> Unit,
    paddingValues: PaddingValues,
) {
    val listState = rememberLazyListState()
    // Moves the dragged item from its old index to the new one
    val reorderableState = rememberReorderableLazyListState(listState) { from, to ->
        val list = getCurrentList().toMutableList()
        // The argument to.index is read first, then removeAt runs on the list. For example,
        // [A,B,C,D] with from 0 and to 2 becomes [B,C,D] after the removal and [B,C,A,D] after the
        // insert.
        list.add(to.index, list.removeAt(from.index))
        // A fresh list object is stored, so the state changes and the column recomposes in the new
        // order.
        setList(list)
    }

    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        buildReorderableItems(getCurrentList, reorderableState)
    }
}

private fun LazyListScope.buildReorderableItems(
    getCurrentList: () -> List<ConcertListItemUiState>,
    reorderableState: ReorderableLazyListState
) {
    val list = getCurrentList()

    // Keys come from item.id and must match the key given to ReorderableItem so the dragged row
    // can be tracked while it moves. Ids must be unique because LazyColumn rejects duplicate keys.
    items(
        count = list.size,
        key = { index -> list[index].id },
    ) { index ->
        val item = list[index]
        ReorderableItem(reorderableState, key = item.id) { isDragging ->
            val interactionSource = remember { MutableInteractionSource() }
            // While a row is dragged it gets a faint onSurface tint at 10% alpha.
            // Color.Unspecified leaves the row without a visible background.
            val backgroundColor = if (isDragging) {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
            } else {
                Color.Unspecified
            }

            DraggableConcertListItem(
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(start = 16.dp, end = 8.dp),
                draggableModifier = Modifier.draggableHandle(interactionSource = interactionSource),
                uiState = item,
            )
        }
    }
}
