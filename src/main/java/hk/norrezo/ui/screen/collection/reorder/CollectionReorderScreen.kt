/*
 * Renders a full-screen scaffold with a centered "Drag to reorder" top bar, back and done actions,
 * and a draggable list of items. Data flows one way: uiState.list goes to DragDropList, and each
 * move is reported upward through onMove as a pair of Ints. This function keeps no copy of the
 * list, so the order shown comes from uiState. Each row is drawn by CollectionReorderDragItem,
 * given its position and whether it is being dragged.
 */
package hk.norrezo.ui.screen.collection.reorder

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
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.component.DragDropList
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import hk.norrezo.ui.screen.collection.components.DraggableCollectionListItemUiState
import hk.norrezo.ui.screen.collection.model.CollectionReorderUiState

@Composable
fun CollectionReorderScreen(
    uiState: CollectionReorderUiState,
    onNavigation: () -> Unit,
    onMove: (Int, Int) -> Unit,
    onDone: () -> Unit,
) {
    // Remembered so the scroll position survives recompositions after each move; shared with
    // DragDropList.
    val listState = rememberLazyListState()

    // systemBarsPadding comes before fillMaxSize, so the scaffold fills the space inside the
    // system bars. The Scaffold's content padding is applied to the list so it starts below the
    // top bar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = "Drag to reorder") },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onNavigation,
                    )
                },
                actions = { ToolbarDoneButton(onClick = onDone) },
            )
        },
    ) { padding ->
        DragDropList(
            Modifier.padding(padding),
            PaddingValues(bottom = 16.dp),
            uiState.list,
            listState,
            onMove,
            false,
        ) { position, isDragging, item ->
            CollectionReorderDragItem(position, isDragging, item)
        }
    }
}
