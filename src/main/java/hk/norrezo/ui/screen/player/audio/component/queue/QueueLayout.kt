/*
 * Renders a playback queue as a caller-supplied header above a scrolling list of entries that can
 * be tapped, removed and reordered by dragging. QueueLayout stacks the header and Body in a
 * full-size column. Body keeps a local copy of the queue that it reorders at once while a drag is
 * in progress, records each swap, and reports only the net move through onMove when the drag
 * handle is released. Tap and remove callbacks pass each item's windowIndex, while onMove passes
 * list positions. The local copy is rebuilt whenever a different uiState.list arrives, which drops
 * any reordering not yet reported.
 */
package hk.norrezo.ui.screen.player.audio.component.queue

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import com.ralvolin.moov.R
import hk.norrezo.core.model.player.isPlaying
import hk.norrezo.core.ui.LocalPlayingTarget
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.NowPlaying
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * The header lambda runs inside the column's ColumnScope and gets the same uiState, so it can use
 * column modifiers and read queue state without a separate parameter.
 */
@Composable
fun QueueLayout(
    uiState: AudioPlayerUiState.QueueUiState,
    header: (@Composable ColumnScope.(AudioPlayerUiState.QueueUiState) -> Unit),
    onMove: (from: Int, to: Int) -> Unit,
    onRemove: (windowIndex: Int) -> Unit,
    onItem: (windowIndex: Int) -> Unit,
) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header(uiState)
        // Body's LazyColumn uses fillMaxSize, so inside this column it takes whatever height is
        // left after the header has been measured.
        Body(
            uiState = uiState,
            onMove = onMove,
            onRemove = onRemove,
            onItem = onItem,
        )
    }
}

/**
 * Owns the drag state for the queue list: the reordered copy shown on screen and the swap history
 * that is turned into a single onMove call when the drag ends.
 */
@Composable
private fun Body(
    uiState: AudioPlayerUiState.QueueUiState,
    onMove: (from: Int, to: Int) -> Unit,
    onRemove: (windowIndex: Int) -> Unit,
    onItem: (windowIndex: Int) -> Unit,
) {
    // Keyed on uiState.list, so a new list from the caller replaces the local copy. Until then,
    // drag moves change only this copy, which lets rows move under the finger before the caller
    // applies the move.
    var list by remember(uiState.list) { mutableStateOf(uiState.list) }
    // Not keyed on the list, so pairs recorded before uiState.list changes are still here after
    // the copy is rebuilt.
    var swaps by remember { mutableStateOf(listOf<Pair<Int, Int>>()) }

    val lazyListState = rememberLazyListState()
    // Called for each step of a drag. It moves the item by removing and reinserting it. For
    // example, [A,B,C] with from 0 and to 1 removes A and inserts it at 1, giving [B,A,C]. A new
    // list is built each time so that assigning it to the state triggers recomposition.
    val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to ->
        list = list.toMutableList().apply { add(to.index, removeAt(from.index)) }
        swaps = swaps.toMutableList().apply { add(Pair(from.index, to.index)) }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        state = lazyListState,
    ) {
        // The reorderable state matches rows by these keys, so item ids must be unique within the
        // list, because LazyColumn rejects duplicate keys.
        items(
            list,
            key = { it.id },
        ) { item ->
            ReorderableItem(
                reorderableState,
                key = item.id,
            ) { isDragging ->
                val interactionSource = remember { MutableInteractionSource() }
                Box {
                    // Off-air rows are drawn at half opacity and ignore taps, but they can still
                    // be removed and dragged. The row being dragged gets a faint onSurface tint.
                    Row(
                        modifier = Modifier
                            .alpha(if (item.offair) 0.5f else 1f)
                            .fillMaxSize()
                            .clickable { if (!item.offair) onItem(item.windowIndex) }
                            .background(
                                if (isDragging) MaterialTheme.colorScheme.onSurface.copy(alpha = .1f)
                                else Color.Unspecified
                            )
                            .padding(start = 2.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The current playing target is read for each row. The row whose mediaId
                        // is playing hides its remove button and shows the now-playing indicator.
                        val playAt = LocalPlayingTarget.current
                        val isPlaying = playAt.isPlaying(item.mediaId)

                        // The 40dp box stays in place even when the remove button is hidden, so
                        // thumbnails and titles line up across every row.
                        Box(Modifier.size(40.dp), Alignment.Center) {
                            if (!isPlaying) {
                                IconButton(
                                    onClick = { onRemove(item.windowIndex) },
                                    modifier = Modifier.size(40.dp)
                                ) {
                                    Icon(painterResource(id = R.drawable.ic_queue_remove), null)
                                }
                            }
                        }

                        Spacer(modifier = Modifier.width(4.dp))
                        // Rounded 45dp frame that clips the cropped thumbnail.
                        androidx.compose.material3.Surface(
                            modifier = Modifier.size(45.dp),
                            shape = RoundedCornerShape(12f)
                        ) {
                            // Thumbnail
                            AsyncImage(
                                model = ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
                                    .data(item.thumbnail)
                                    .size(Dimension.Pixels(120), Dimension.Pixels(120))
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(45.dp),
                                contentScale = ContentScale.Crop
                            )
                        }


                        Spacer(modifier = Modifier.width(8.dp))
                        // weight(1f) gives the two text lines whatever width the fixed-size icons
                        // leave, and both lines end in an ellipsis instead of wrapping.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = item.text1,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                fontSize = 15.sp
                            )
                            // Secondary text is dimmed to 0.7 alpha and uses a smaller size to set
                            // it apart from the title.
                            Text(
                                text = item.text2,
                                modifier = Modifier
                                    .alpha(0.7f)
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                fontSize = 12.sp
                            )
                        }
                        // The off-air icon takes precedence, so a row that is both off-air and
                        // playing shows only the off-air icon.
                        if (item.offair) {
                            Box(Modifier.size(58.dp), contentAlignment = Alignment.Center) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_offair),
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.onSurface,
                                )
                            }
                        } else if (isPlaying) {
                            NowPlaying()
                        }
                        // The handle is the only place a drag can start, so when draggable is
                        // false no swaps are recorded and onMove is never called. The button's
                        // onClick does nothing, since the handle exists only for the drag gesture.
                        if (uiState.draggable) {
                            IconButton(
                                onClick = { },
                                modifier = Modifier
                                    .size(40.dp)
                                    .draggableHandle(
                                        interactionSource = interactionSource,
                                        onDragStarted = { },
                                        onDragStopped = {
                                            try {
                                                // Each swap during a drag appends a (from, to) pair
                                                // to swaps, so the whole gesture collapses to one move
                                                // from the first pair's source index to the last
                                                // pair's target index. For example, dragging an item
                                                // from 2 to 3 and then to 4 records (2,3),(3,4) and
                                                // reports onMove(2, 4). If no swap happened, first()
                                                // throws on the empty list, the exception is
                                                // printed, and no move is reported.
                                                onMove(swaps.first().first, swaps.last().second)
                                                // swaps is cleared only after onMove returns, so a
                                                // throwing onMove leaves the old pairs in place and
                                                // they prefix the next drag's first index.
                                                swaps = listOf()
                                            } catch (e: Exception) {
                                                // Errors from an empty swap history or from onMove
                                                // are only logged here, so the list on screen keeps
                                                // its reordered state.
                                                e.printStackTrace()
                                            }
                                        },
                                    )
                            ) {
                                Icon(painterResource(id = R.drawable.ic_queue_drag), null)
                            }
                        }
                    }
                }
            }
        }
    }
}
