/*
 * Draws a padded, full-width horizontal row with one entry per video in the module's list. Each
 * entry gets the shared player, the Wi-Fi flag, the click callback and the mutable state holding
 * the item that is playing. It also gets a scroll flag, which is derived from the list state so
 * every entry knows whether the row is moving.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import hk.norrezo.core.model.click.Click

internal class VideoListCompatContent(
    private val listState: LazyListState,
    private val uiState: VideoModuleUiState,
    private val isWifiConnected: Boolean,
    private val exoPlayer: ExoPlayer,
    private val onClick: (Click) -> Unit,
    private val playingVideoItemState: MutableState<VideoModuleUiState.Item>
) {
    @Composable
    operator fun invoke(
        moduleLayout: ColumnScope
    ) {
        // derivedStateOf makes readers recompose only when the result flips between scrolling and
        // idle, not on every scroll frame.
        val isScrolling by remember {
            derivedStateOf {
                isListScrolling(listState)
            }
        }
        LazyRow(
            modifier = Modifier
                .padding(
                    start = 10.dp,
                    end = 10.dp
                )
                .fillMaxWidth(),
            state = listState
        ) {
            // Only the index is used. videoListItem gets the whole list and picks its own entry,
            // so the item value is ignored.
            itemsIndexed(uiState.list) { index, _ ->
                videoListItem(
                    itemIndex = index,
                    videoItems = uiState.list,
                    isScrolling = isScrolling,
                    isWifiConnected = isWifiConnected,
                    exoPlayer = exoPlayer,
                    onClick = onClick,
                    playingVideoItemState = playingVideoItemState
                )
            }
        }
    }

    private fun isListScrolling(
        state: LazyListState
    ): Boolean = state.isScrollInProgress
}
