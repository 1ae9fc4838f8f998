/*
 * Adds one lazy-list item per content stream, drawing images directly and giving each video a
 * playing flag. Each video item watches the scroll layout, and only the video at the chosen
 * position is marked as playing.
 */
package hk.norrezo.feature.audioplayer.portrait.component.feeds

import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import hk.norrezo.core.model.player.ContentStream
import kotlinx.coroutines.flow.collectLatest

fun LazyListScope.contentStreams(
    listState: LazyListState,
    list: List<ContentStream>,
    autoPlay: Boolean
) {
    list.forEachIndexed { index, contentStream ->
        when (contentStream) {
            is ContentStream.Video -> item {
                // The flag lives in state so that only this item recomposes when it flips. The
                // effect starts once per item, and snapshotFlow re-runs the check whenever the
                // layout info it reads changes during scrolling.
                val isPlayingState = remember { mutableStateOf(false) }
                LaunchedEffect(Unit) {
                    snapshotFlow { isPlaying(listState, list, index) }
                        .collectLatest { isPlayingState.value = it }
                }
                VideoContentStream(contentStream, isPlayingState.value, autoPlay)
            }

            is ContentStream.Image -> item {
                ImageContentStream(contentStream)
            }
        }
    }
}

private fun isPlaying(
    listState: LazyListState,
    list: List<ContentStream>,
    index: Int
): Boolean {
    // Picks one position to play: the first visible item, or the first video if the visible items
    // are still above it. With [Image, Image, Video, Video], item 0 visible gives 2, and item 3
    // visible gives 3. If no items are visible, the result is null, so no video plays.
    val firstVideoStreamIndex = list.indexOfFirst { it is ContentStream.Video }
    val firstVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
    val firstVisibleVideoStreamIndex = if (firstVisibleItemIndex != null) {
        Log.e("test", "firstVisibleItemIndex=$firstVisibleItemIndex")
        if (firstVisibleItemIndex < firstVideoStreamIndex) {
            firstVideoStreamIndex
        } else {
            firstVisibleItemIndex
        }
    } else null
    // Lazy-list item indices are compared with positions in the list, so they line up only when
    // these items start at index 0.
    return firstVisibleVideoStreamIndex == index
}
