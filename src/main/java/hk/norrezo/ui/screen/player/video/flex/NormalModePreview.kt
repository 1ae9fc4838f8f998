/*
 * Builds fixed data for the normal-mode player layout: a one-item playlist with an empty id and no
 * thumbnail. It also holds a fixed-width spacer for a top bar row.
 */
package hk.norrezo.ui.screen.player.video.flex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.ui.screen.player.video.VideoPlayerUiState

/**
 * The call is wrapped in a composable lambda so it can be invoked like any other composable slot.
 * Every VideoPlayerUiState field other than playlist keeps its default value.
 */
private val normalModePreview = @Composable {
    NormalMode(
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

// Fixed-width spacer that balances the top app bar's actions slot
private val centerTopBarContent: @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.width(48.dp))
}
