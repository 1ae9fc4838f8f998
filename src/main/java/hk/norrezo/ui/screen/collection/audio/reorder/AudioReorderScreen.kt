/*
 * Shows an audio list the user can reorder by dragging, then hands the new order back through
 * onDone. AudioReorderScreen keeps a local copy of uiState.list in one MutableState that it passes
 * to both the top bar and the content. Drag moves in AudioReorderContent replace that state's
 * list. DoneAction reads the same state when tapped. The copy is recreated from uiState.list
 * whenever that list changes, so any reordering not yet confirmed is discarded.
 */
package hk.norrezo.ui.screen.collection.audio.reorder

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.feature.collection.R as CollectionR
import hk.norrezo.core.ui.list.audio.DraggableAudioListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Back and Done are both no-ops by default. The order the user chose reaches the caller only
 * through onDone.
 */
@Composable
fun AudioReorderScreen(
    uiState: AudioReorderUiState,
    onBackClick: () -> Unit = {},
    onDone: (List<AudioListItemUiState>) -> Unit = {},
) {
    // Maintain local mutable list for reordering
    val currentList = remember(uiState.list) { mutableStateOf(uiState.list) }

    // The same currentList instance goes to the top bar and the content, so Done sees exactly the
    // order produced by dragging.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            AudioReorderTopBar(
                onBackClick = onBackClick,
                onDone = onDone,
                currentList = currentList,
            )
        },
    ) { paddingValues ->
        AudioReorderContent(
            currentList = currentList,
            paddingValues = paddingValues,
        )
    }
}

@Composable
private fun AudioReorderTopBar(
    onBackClick: () -> Unit,
    onDone: (List<AudioListItemUiState>) -> Unit,
    currentList: MutableState<List<AudioListItemUiState>>,
) {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(CollectionR.string.feature_collection_reorder_title),
                style = MaterialTheme.typography.titleMedium,
            )
        },
        navigationIcon = {
            BackButton(onClick = onBackClick)
        },
        actions = {
            DoneAction(
                onDone = onDone,
                currentList = currentList,
            )
        },
    )
}

@Composable
private fun BackButton(
    onClick: () -> Unit,
) {
    ToolbarBackButton(
        color = MaterialTheme.colorScheme.onSurface,
        onClick = onClick,
    )
}

/**
 * The list is not captured at composition. It is read inside the click lambda, so the order at the
 * moment of the tap is sent.
 */
@Composable
private fun DoneAction(
    onDone: (List<AudioListItemUiState>) -> Unit,
    currentList: MutableState<List<AudioListItemUiState>>,
) {
    ToolbarDoneButton({
        onDone(currentList.value)
    })
}

@Composable
private fun AudioReorderContent(
    currentList: MutableState<List<AudioListItemUiState>>,
    paddingValues: PaddingValues,
) {
    val listState = rememberLazyListState()
    // The callback fires for each step of a drag. It works on a copy made by toMutableList, so
    // uiState.list itself is never mutated. Assigning the new list triggers recomposition.
    val reorderableState = rememberReorderableLazyListState(listState) { from, to ->
        val updated = currentList.value.toMutableList()
        // The item is removed and then reinserted at the target index. For example, [A, B, C]
        // moving from 0 to 2 becomes [B, C] after removeAt, then [B, C, A] after add.
        updated.add(to.index, updated.removeAt(from.index))
        currentList.value = updated
    }

    LazyColumn(
        state = listState,
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Use items with ReorderableItem from reorderable-compose
        items(currentList.value, key = { it.id }) { audio ->
            ReorderableItem(reorderableState, key = audio.id) { isDragging ->
                val interactionSource = remember { MutableInteractionSource() }
                // Only the handle modifier starts a drag. The row gets a faint onSurface tint
                // while isDragging is true.
                DraggableAudioListItem(
                    modifier = Modifier
                        .background(if (isDragging) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f) else Color.Unspecified)
                        .padding(start = 16.dp,end = 8.dp),
                    draggableModifier = Modifier.draggableHandle(interactionSource = interactionSource),
                    uiState = audio,
                )
            }
        }
    }
}
