/*
 * Shows the audio player's play queue as a reorderable list under a header and passes user actions
 * out through callbacks. On first composition it scrolls to the item marked playing. It then
 * watches the first visible index to report whether the user scrolled up or down. Reorders go
 * through DragDropList's onMove, and play and remove actions identify items by their windowIndex.
 */
package hk.norrezo.feature.audioplayer.component.queue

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.component.DragDropList
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

@Composable
fun Queue(
    uiState: AudioPlayerUiState.QueueUiState,
    onMove: (Int, Int) -> Unit,
    onRemove: (Int) -> Unit,
    onTitle: () -> Unit,
    onItem: (Int, String) -> Unit,
    onScrollUp: () -> Unit,
    onScrollDown: () -> Unit,
) {
    // One list state is shared by the initial scroll, the scroll-direction watcher and
    // DragDropList, so all three see the same position.
    val listState = rememberLazyListState()

    // Track the last visible item index to detect scroll direction
    val lastFirstVisibleItemIndex = remember { mutableIntStateOf(0) }

    // Keyed on Unit, so this runs once when Queue enters composition; later changes to
    // uiState.list do not scroll again. The search runs on Dispatchers.Default.
    LaunchedEffect(Unit) {
        val index = withContext(Dispatchers.Default) {
            uiState.list.indexOfFirst { it.playing }
        }
        // indexOfFirst returns -1 when no item is playing, so both -1 and 0 scroll to the top. If
        // the playing item is at 3, the list scrolls to item 3.
        if (index > 0) {
            listState.scrollToItem(index)
        } else {
            listState.scrollToItem(0)
        }
    }

    // snapshotFlow emits only when firstVisibleItemIndex changes. The stored index starts at 0, so
    // the initial jump to a playing item at 3 is reported as a scroll down.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collectLatest { index ->
                if (lastFirstVisibleItemIndex.intValue > index) {
                    onScrollUp()
                }
                if (lastFirstVisibleItemIndex.intValue < index) {
                    onScrollDown()
                }
                // The index is saved only after both comparisons, so the next emission is compared
                // against this one.
                lastFirstVisibleItemIndex.intValue = index
            }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize(),
    ) {
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.audio_player_queue_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
        )
        // The subtitle is shown only for a non-blank title, and taps on it are ignored while
        // uiState.key is null.
        if (!uiState.title.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.audio_player_queue_subtitle, uiState.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .clickable {
                        if (uiState.key != null) {
                            onTitle()
                        }
                    },
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(Modifier.height(4.dp))

        // The 300dp bottom padding lets the last items scroll up from the bottom edge. Play sends
        // windowIndex plus "position/keyId", for example "2/abc" for list position 2. Remove sends
        // only windowIndex.
        DragDropList(
            contentPadding = PaddingValues(top = 10.dp, bottom = 300.dp),
            list = uiState.list,
            listState = listState,
            onMove = onMove,
            reverseLayout = false,
        ) { index, isDragging, item ->
            QueueItem(
                isDragging = isDragging,
                thumbnail = item.thumbnail,
                text1 = item.text1,
                text2 = item.text2,
                playing = item.playing,
                draggable = uiState.draggable,
                onPlay = {
                    onItem(item.windowIndex, "$index/${item.key.id}")
                },
                onRemove = {
                    onRemove(item.windowIndex)
                },
            )
        }

    }
}
