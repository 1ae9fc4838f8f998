/*
 * Holds two preview lambdas for the video list item. The first renders a VideoListItem from a
 * fixed sample state that is marked as playing with the playing icon hidden. The second wraps the
 * first in a LocalPlaybackStateProvider scope.
 */
package hk.norrezo.core.ui.list.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.LocalPlaybackStateProvider

internal object ComposableSingletonsVideoListItem {
    internal var videoListItemPreview: @Composable () -> Unit =
        @Composable {
            VideoListItem(
                uiState =
                VideoListItemUiState(
                    id = "id",
                    thumbnail = null,
                    title = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                    subtitle = "C AllStar",
                    isPlaying = true,
                    showPlayingIcon = false,
                ),
            )
        }
    internal var playbackStatePreview: @Composable () -> Unit =
        @Composable {
            // This supplies a fresh PlaybackStateProvider so content reading
            // LocalPlaybackStateProvider finds a value. The preview var is read only when this
            // lambda runs, so reassigning it changes what appears here.
            CompositionLocalProvider(
                value = LocalPlaybackStateProvider provides PlaybackStateProvider(),
                content = videoListItemPreview,
            )
        }
}
