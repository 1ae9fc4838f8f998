/*
 * Lays out the audio player's body below the top function bar, pushed down by an album offset
 * computed from the height and width. The scene in BodyUiState picks the lyrics view, the queue
 * view or nothing, and the callbacks pass straight through to the view that uses them. Showing or
 * hiding the body slides it vertically, while switching scenes crossfades.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import hk.norrezo.feature.audioplayer.ext.albumYOffset
import hk.norrezo.feature.audioplayer.ext.topFunctionBarHeight
import hk.norrezo.feature.audioplayer.ui.lyrics.Lyrics

@Composable
fun Body(
    height: Dp,
    width: Dp,
    uiState: BodyUiState,
    onDetail: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onFocus: () -> Unit,
    onQueueTitle: () -> Unit,
    onQueueItem: (idx: Int, id: String) -> Unit,
    onQueueMove: (from: Int, to: Int) -> Unit,
    onQueueRemove: (idx: Int) -> Unit,
    onQueueScrollUp: () -> Unit,
    onQueueScrollDown: () -> Unit
) {
    // Remembered outside Crossfade so the lyrics scroll position survives switching to the queue
    // and back.
    val lyricsListState = rememberLazyListState()
    val albumOffset = albumYOffset(height, width)
    // The bar height and the album offset are added first, and the sum is converted to dp.
    Box(
        Modifier.padding(
            top = (topFunctionBarHeight() + albumOffset).dp,
        )
    ) {
        // Hidden only for None. Entering and leaving move 1000 pixels vertically, whatever the
        // content height.
        AnimatedVisibility(
            visible = (uiState.scene != BodyUiState.Scene.None),
            enter = slideInVertically(initialOffsetY = { 1000 }) + fadeIn(initialAlpha = 0.3f),
            exit = slideOutVertically(targetOffsetY = { 1000 }) + fadeOut()
        ) {
            Crossfade(uiState.scene, label = "body") { scene ->
                when (scene) {
                    BodyUiState.Scene.Lyrics -> Lyrics(uiState.lyricsUiState, lyricsListState, onDetail = onDetail, onSeekTo = onSeekTo, onFocus = onFocus)
                    BodyUiState.Scene.Queue -> Queue(uiState.queueUiState, onQueueMove, onQueueRemove, onQueueTitle, onQueueItem, onQueueScrollUp, onQueueScrollDown)
                    // While the body slides out, Crossfade fades the previous scene into this
                    // empty one.
                    BodyUiState.Scene.None -> {}
                    else -> {}
                }
            }
        }
    }
}
