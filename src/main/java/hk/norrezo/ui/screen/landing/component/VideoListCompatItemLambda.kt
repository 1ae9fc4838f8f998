/*
 * Builds the row content for one index of the video list. It reads the shared playing item and
 * scroll state so that at most the matching, idle, Wi-Fi-connected item is asked to play.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import hk.norrezo.core.model.click.Click

/**
 * Each call casts items[index] to VideoModuleUiState.Item, so any other element type throws. One
 * exoPlayer is shared by every grid.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
private fun VideoListCompatItemLambda(
    items: List<Any?>,
    isScrolling: State<Boolean>,
    isWifiConnected: Boolean,
    exoPlayer: ExoPlayer,
    onClick: (Click) -> Unit,
    playingVideoItem: MutableState<VideoModuleUiState.Item?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index] as VideoModuleUiState.Item
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Playing requires a non-null id, so two items without ids never match. Example: ids both
        // "a", playUrl set, not scrolling, Wi-Fi on gives true; scrolling flips it false. The
        // click lambda is remembered per onClick and item.
        VideoGrid(
            modifier = Modifier
                .width(270.dp)
                .heightIn(min = 300.dp),
            title = item.title,
            subtitle = item.subtitle,
            thumbnail = item.thumbnail,
            exoPlayer = exoPlayer,
            playing = item.key?.id != null && item.key?.id == playingVideoItem.value?.key?.id && !item.playUrl.isNullOrEmpty() && !isScrolling.value && isWifiConnected,
            onClick = remember(onClick, item) { { onClick(VideoModuleClick.ItemClick(item)) } }
        )
    }
}
