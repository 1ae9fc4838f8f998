/*
 * Entry point for the download quality settings screen. It logs a screen view and collects the
 * view model state in a lifecycle-aware way.
 */
package hk.norrezo.ui.screen.setting.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun DownloadRoute(
    model: DownloadViewModel = hiltViewModel()
) {
    ScreenView("setting_download_quality")
    val state by model.uiState.collectAsStateWithLifecycle()
    // The generic toggle slots map to studio master (first), upsampling (second) and Wi-Fi-only
    // downloads (third).
    DownloadScreen(
        uiState = state,
        onBack = model::onBack,
        onThirdToggle = model::onWifiDownloadOnlyChange,
        onAudioQualitySelected = model::onSelect,
        onFirstToggle = model::onStudioMasterCheckedChange,
        onSecondToggle = model::onUpSampleCheckedChange,
    )
}
