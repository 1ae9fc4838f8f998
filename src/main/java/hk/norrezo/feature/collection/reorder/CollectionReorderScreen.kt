/*
 * Renders a screen for reordering a collection list by drag and drop, with a top bar for leaving
 * or confirming. The body draws `uiState.list` through `DragDropList` and passes drag moves out
 * through `onMove` as from and to indexes. The screen does not change `uiState.list` itself, so a
 * new order only shows once the caller supplies an updated state. Leaving and confirming are
 * likewise only passed on through `onNavigation` and `onDone`.
 */
package hk.norrezo.feature.collection.reorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.component.DragDropList
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.CollectionReorderUiState
import hk.norrezo.ui.screen.collection.components.DraggableCollectionListItem
import hk.norrezo.ui.screen.collection.components.DraggableCollectionListItemUiState

/**
 * Holds no state of its own apart from the list's scroll position, so every change to the order
 * goes through the callbacks.
 */
@Composable
fun CollectionReorderScreen(
    uiState: CollectionReorderUiState,
    onNavigation: () -> Unit,
    onMove: (from: Int, to: Int) -> Unit,
    onDone: () -> Unit,
) {
    // Kept across recompositions so the scroll position stays put while `uiState` is replaced
    // during a drag.
    val lazyListState = rememberLazyListState()
    // `systemBarsPadding` comes before `background`, so the background is painted only inside the
    // system bar insets.
    Scaffold(
        modifier = Modifier.systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.collection_reorder),
                        textAlign = TextAlign.Center,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(onClick = onNavigation, color = MaterialTheme.colorScheme.onSurface)
                },
                actions = {
                    ToolbarDoneButton(onClick = onDone)
                },
            )
        },
    ) { innerPadding ->
        // 列表
        DragDropList(
            modifier = Modifier.padding(innerPadding),
            values = PaddingValues(bottom = 16.dp),
            list = uiState.list,
            state = lazyListState,
            onMove = onMove,
            enableDraggingShadow = false,
        ) { _, isDragging, item ->
            if (item !is DraggableCollectionListItemUiState) return@DragDropList
            // `isDragging` drives `selected`, and with the dragging shadow turned off this is what
            // marks the row being moved. Items of any other type fall into the early return above
            // and draw nothing in their slot.
            DraggableCollectionListItem(
                selected = isDragging,
                uiState = item,
            )
        }
    }
}
