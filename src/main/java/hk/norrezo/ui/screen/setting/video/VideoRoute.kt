/*
 * Binds the video quality screen to its Hilt-provided view model, passing collected state down and
 * forwarding back and selection events to it.
 */
package hk.norrezo.ui.screen.setting.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun VideoRoute(
    model: VideoViewModel = hiltViewModel(),
) {
    ScreenView("setting_video_quality")

    // Collection pauses while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    VideoScreen(
        uiState = uiState,
        onBack = model::onBack,
        onQualitySelected = model::switchQuality,
    )
}
