/*
 * Builds fixed data for the table-top player layout, using the same one-item playlist as the
 * normal-mode data so the two layouts show matching content.
 */
package hk.norrezo.ui.screen.player.video.flex

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.ui.screen.player.video.VideoPlayerUiState

/**
 * Only playlist is set, so every other VideoPlayerUiState field takes its default value.
 */
private val tableTopModePreview = @Composable {
    TableTopMode(
        uiState = VideoPlayerUiState(
            playlist = listOf(
                VideoListItemUiState(
                    id = "",
                    thumbnail = null,
                    title = "孤獨病/一號種子(網上行夢想系MOOV LIVE Music On The Road)",
                    subtitle = "陳卓賢 Ian, 姜濤",
                    isExplicit = false,
                    isPlaying = false,
                )
            ),
        )
    )
}
