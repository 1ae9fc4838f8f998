/*
 * Shows a list of videos that the user reorders by dragging and returns the new order when Done is
 * pressed. The composable keeps its own working copy of the incoming list, the reorderable state
 * rewrites that copy on each drag move, and the Done action hands the copy to onDone. Back calls
 * onBack without passing the reordered list.
 */
package hk.norrezo.ui.screen.collection.video.reorder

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.list.video.DraggableVideoListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoReorderScreen(
    uiState: VideoReorderUiState,
    onBack: () -> Unit = {},
    onDone: (List<VideoListItemUiState>) -> Unit = {},
) {
    // The working copy is keyed on uiState.list, so any new list from the caller discards the
    // user's unsaved order and starts again from the new list.
    var list by remember(uiState.list) { mutableStateOf(uiState.list) }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(
                            R.string.video_collection_screen_reorder_title,
                        ),
                        style = MaterialTheme.typography.titleMedium,
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onBack,
                    )
                },
                actions = {
                    ToolbarDoneButton(onClick = { onDone(list) })
                },
            )
        },
    ) { innerPadding ->
        val lazyListState = rememberLazyListState()
        // The callback replaces the whole list rather than mutating it, so the state assignment
        // sees a new object and the column recomposes.
        val reorderableLazyListState = rememberReorderableLazyListState(lazyListState) { from, to ->
            list = list.toMutableList().apply {
                // Kotlin evaluates to.index, then removeAt, then add. For [A,B,C,D] moving from 0
                // to 2, removeAt(0) leaves [B,C,D] and add(2, A) gives [B,C,A,D].
                add(to.index, removeAt(from.index))
            }
        }
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys come from video ids, so ids must be unique, because LazyColumn rejects
            // duplicate keys. A null content type puts every row in one reuse group.
            items(
                count = list.size,
                key = { list[it].id },
                contentType = { null },
            ) { index ->
                val video = list[index]
                // This key must equal the items key above so the reorderable state can match the
                // dragged row. The lambda's Boolean says whether this row is being dragged.
                ReorderableItem(reorderableLazyListState, key = video.id) {
                    // Each row keeps its own interaction source for its drag handle.
                    val interactionSource = remember { MutableInteractionSource() }
                    DraggableVideoListItem(
                        modifier = Modifier
                            .background(
                                color = if (it) {
                                    // While it is dragged, a row gets a 10% onSurface tint.
                                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                                } else {
                                    // Rows that are not being dragged get no background colour.
                                    Color.Unspecified
                                },
                            )
                            .padding(start = 16.dp, end = 8.dp, top = 0.dp, bottom = 0.dp),
                        draggableModifier = Modifier.draggableHandle(
                            interactionSource = interactionSource,
                        ),
                        uiState = video,
                    )
                }
            }
        }
    }
}
