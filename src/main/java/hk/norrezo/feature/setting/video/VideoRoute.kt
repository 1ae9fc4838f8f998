/*
 * Connects the video settings screen to its Hilt-provided view model, passing it state plus
 * navigation and quality-switch callbacks.
 */
package hk.norrezo.feature.setting.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * 视频设置路由
 */
@Composable
fun VideoRoute(
    model: VideoViewModel = hiltViewModel(),
) {
    // Collection pauses below STARTED, and each new state recomposes the screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    VideoScreen(
        uiState,
        model::onNavigation,
        model::switchQuality,
    )
}
