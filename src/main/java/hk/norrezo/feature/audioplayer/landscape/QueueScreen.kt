/*
 * Shows the landscape play queue: a mini control bar on top, and below it a drag-to-reorder list
 * of queue items with a back button laid over its bottom centre. The screen keeps no state of its
 * own beyond the list's scroll position. It renders the ui-state objects passed in and forwards
 * every user action to the callbacks, which it does not interpret.
 */
package hk.norrezo.feature.audioplayer.landscape

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.component.DragDropList
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.button.BackButton
import hk.norrezo.feature.audioplayer.component.queue.QueueItem
import hk.norrezo.feature.audioplayer.landscape.component.MiniControlBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun QueueScreen(
    mediaMetadataUiState: AudioPlayerUiState.MediaMetadataUiState,
    playControlUiState: AudioPlayerUiState.PlayControlUiState,
    progressBarUiState: AudioPlayerUiState.ProgressBarUiState,
    queueUiState: AudioPlayerUiState.QueueUiState,
    onBack: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onMove: (Int, Int) -> Unit = { _, _ -> },
    onRemove: (Int) -> Unit = {},
    onItem: (Int, String) -> Unit = { _, _ -> },
    onClick: (Click) -> Unit = {},
) {
    // Shared by the one-time scroll effect and DragDropList, so the programmatic scroll moves the
    // visible list.
    val scrollState = rememberLazyListState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Play/pause goes out as AudioPlayerClick.PlayOrPause through the generic onClick, while
        // seek positions pass straight to onSeek.
        MiniControlBar(
            mediaMetadataUiState,
            playControlUiState,
            progressBarUiState,
            onPlayOrPause = {
                onClick(AudioPlayerClick.PlayOrPause)
            },
            onSeek = onSeek
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Scroll once to the item that is currently playing
            LaunchedEffect(Unit) {
                // Runs the search off the main thread; indexOfFirst yields -1 when no item is
                // playing. Because the effect key never changes, it reads the queue from the first
                // composition only.
                val index = withContext(Dispatchers.Default) {
                    queueUiState.list.indexOfFirst { it.playing }
                }
                // Skips both -1 (nothing playing) and 0 (already at the top); a playing item at
                // position 5 scrolls to item 5.
                if (index > 0) {
                    scrollState.scrollToItem(index)
                }
            }

            // The 300 dp bottom padding lets the last items scroll up past the overlaid back
            // button. A tap at position 3 on an item whose key id is 42 sends its windowIndex plus
            // "3/42".
            DragDropList(
                items = queueUiState.list,
                listState = scrollState,
                onMove = onMove,
                contentPadding = PaddingValues(top = 10.dp, bottom = 300.dp)
            ) { index, isDragging, item ->
                QueueItem(
                    dragging = isDragging,
                    thumbnail = item.thumbnail,
                    title = item.text1,
                    subtitle = item.text2,
                    playing = item.playing,
                    dragHandleEnabled = queueUiState.draggable,
                    onClick = { onItem(item.windowIndex, "$index/${item.key.id}") },
                    onDelete = { onRemove(item.windowIndex) },
                )
            }

            // Declared after the list inside the Box, so it draws on top of it.
            Column(
                modifier = Modifier.padding(bottom = 16.dp).align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.Start
            ) {
                BackButton(
                    onClick = onBack,
                    icon = painterResource(R.drawable.ic_arrow_back)
                )
            }
        }

    }
}

/**
 * Light and night-mode previews, both 400 by 300 dp.
 */
@Preview(name = "Light", heightDp = 300, widthDp = 400)
@Preview(name = "Dark", heightDp = 300, widthDp = 400, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
