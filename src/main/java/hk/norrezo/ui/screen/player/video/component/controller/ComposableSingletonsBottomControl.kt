/*
 * Builds the close icon in the theme's primary color and previews that render BottomControl from a
 * fixed sample state, either alone or inside WindowSizePreview.
 */
package hk.norrezo.ui.screen.player.video.component.controller

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.WindowSizePreview
import hk.norrezo.core.ui.icon.CloseIcon
import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState

@Composable
internal fun closeIconContent() =
    CloseIcon(color = MaterialTheme.colorScheme.primary)

@Composable
internal fun bottomControlPreview() {
    BottomControl(
        uiState = VideoControllerUiState(
            title = "孤獨病/一號種子(網上行夢想系MOOV LIVE Music On The Road)",
            hosts = "陳卓賢 Ian, 姜濤",
            timebar = ProgressBarUiState(2_000, 1_000)
        )
    )
}

@Composable
internal fun bottomControlWindowPreview() =
    WindowSizePreview {
        // Reuses the single-bar preview, so both previews always show the same sample state.
        bottomControlPreview()
    }
