/*
 * Binds the Hilt-provided audio view model to the stateless audio screen: it collects the model's
 * UI state and passes each Wi-Fi and mobile quality, option and up-sample change to its matching
 * model handler.
 */
package hk.norrezo.ui.screen.setting.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun AudioRoute(
    model: AudioViewModel = hiltViewModel()
) {
    ScreenView("setting_audio_quality")

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    AudioScreen(
        uiState = uiState,
        onBack = model::onBack,
        onWifiQualityChanged = model::onWifiStreamingSelect,
        onWifiOptionChanged = model::onWifiStreamingStudioMasterCheckedChange,
        onWifiUpSampleChanged = model::onWifiStreamingUpSampleCheckedChange,
        onMobileQualityChanged = model::onMobileStreamingSelect,
        onMobileOptionChanged = model::onMobileStreamingStudioMasterCheckedChange,
        onMobileUpSampleChanged = model::onMobileStreamingUpSampleCheckedChange,
    )
}
