/*
 * Renders the audio player's queue: a heading, an optional clickable subtitle, and a drag-and-drop
 * list of rows, with every action passed to the caller's callbacks. One LazyListState is shared by
 * the list and two effects. The first effect jumps once to the playing row when the composable
 * enters composition. The second compares successive first visible indices to report whether the
 * user scrolled up or down.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.component.DragDropList
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.QueueUiState
import hk.norrezo.feature.audioplayer.ui.queue.QueueItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@Composable
fun Queue(
    uiState: QueueUiState,
    onMove: (from: Int, to: Int) -> Unit,
    onRemove: (windowIndex: Int) -> Unit,
    onTitle: () -> Unit,
    onItem: (windowIndex: Int, id: String) -> Unit,
    onScrollUp: () -> Unit,
    onScrollDown: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Keeps the previous first visible index across recompositions. It starts at 0, so an initial
    // emission of 0 reports no direction.
    val lastFirstVisibleItemIndex = remember { mutableIntStateOf(0) }

    // Scroll the list to the position of the current item
    LaunchedEffect(Unit) {
        withContext(Dispatchers.Default) {
            // The search runs on the Default dispatcher. indexOfFirst returns -1 when no row has
            // playing set.
            uiState.list.indexOfFirst { it.playing }
        }.let {
            // The check it > 0 skips both -1 (nothing playing) and 0 (already at the top). Because
            // the effect is keyed on Unit, a later change of the playing row does not scroll
            // again.
            if (it > 0) listState.scrollToItem(it)
        }
    }

    // Report the scroll direction whenever the first visible item changes
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the index actually changes. For example, going from 3 to 5
        // calls onScrollDown, and going from 5 to 2 calls onScrollUp.
        snapshotFlow { listState.firstVisibleItemIndex }.collectLatest { firstVisibleItemIndex ->
            if (lastFirstVisibleItemIndex.intValue > firstVisibleItemIndex) {
                onScrollUp()
            }
            if (lastFirstVisibleItemIndex.intValue < firstVisibleItemIndex) {
                onScrollDown()
            }
            // The new index is stored only after both comparisons, so the next emission is
            // compared with this one.
            lastFirstVisibleItemIndex.intValue = firstVisibleItemIndex
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.audio_player_queue_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
        )
        // The subtitle appears only when the title is non-null and not blank. Tapping it calls
        // onTitle only if uiState.key is non-null; otherwise the tap does nothing.
        uiState.title?.takeUnless { it.isBlank() }?.let {
            Text(
                text = stringResource(R.string.audio_player_queue_subtitle, it),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable { uiState.key?.let { onTitle() } },
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // onMove is handed straight to DragDropList. uiState.draggable applies to every row at
        // once. A tap sends the row's windowIndex and an id made of the list position and key id,
        // so position 2 with key id "abc" gives "2/abc". Removal sends only the windowIndex.
        DragDropList(
            contentPadding = PaddingValues(top = 10.dp, bottom = 300.dp),
            list = uiState.list,
            state = listState,
            onMove = onMove,
            reverseLayout = false,
        ) { index, isDragging, item ->
            QueueItem(
                isDragging = isDragging,
                thumbnail = item.thumbnail,
                title = item.text1,
                subtitle = item.text2,
                isPlaying = item.playing,
                isDraggable = uiState.draggable,
                onItem = { onItem(item.windowIndex, "$index/${item.key.id}") },
                onRemove = { onRemove(item.windowIndex) },
            )
        }
    }
}
