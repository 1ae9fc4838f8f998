/*
 * Draws one entry of a video list as a fixed-width video grid that plays through the shared
 * ExoPlayer only when the entry is the current playing item, and forwards taps as item clicks.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import hk.norrezo.core.model.click.Click

@Composable
internal fun LazyItemScope.VideoListItemContent(
    items: List<VideoModuleUiState.Item>,
    isScrolling: State<Boolean>,
    isWifiConnected: Boolean,
    exoPlayer: ExoPlayer,
    onClick: (Click) -> Unit,
    playingVideoItem: MutableState<VideoModuleUiState.Item?>,
    index: Int
) {
    // index must lie within items, or this lookup throws.
    val item = items[index]
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // play is true only when the item has a non-null id matching the playing item's id, a
        // non-empty playUrl, the list is not scrolling and Wi-Fi is connected; for example, a
        // matching id with an empty playUrl stays false. Reading both State values here recomposes
        // the entry when either changes.
        VideoGrid(
            modifier = Modifier.width(270.dp),
            title = item.title,
            subtitle = item.subtitle,
            subtitleColor = Color.White,
            file = item.thumbnail,
            exoPlayer = exoPlayer,
            play = item.key?.id != null
                    && item.key?.id == playingVideoItem.value?.key?.id
                    && !item.playUrl.isNullOrEmpty()
                    && !isScrolling.value && isWifiConnected
        ) {
            onClick(VideoModuleClick.ItemClick(item))
        }
    }
}
