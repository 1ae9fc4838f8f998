/*
 * Binds the Hilt-provided AudioViewModel to AudioScreen. The screen receives the view model's
 * state as Compose state, and each user event is passed back as a method reference, so the view
 * model alone changes settings.
 */
package hk.norrezo.feature.setting.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AudioRoute(
    model: AudioViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last value
    // seen until collection resumes.
    val state by model.uiState.collectAsStateWithLifecycle()
    AudioScreen(
        uiState = state,
        onNavigation = model::onNavigation,
        onWifiStreamingSelect = model::onWifiStreamingSelect,
        onWifiStreamingStudioMasterCheckedChange = model::onWifiStreamingStudioMasterCheckedChange,
        onWifiStreamingUpSampleCheckedChange = model::onWifiStreamingUpSampleCheckedChange,
        onMobileStreamingSelect = model::onMobileStreamingSelect,
        onMobileStreamingStudioMasterCheckedChange = model::onMobileStreamingStudioMasterCheckedChange,
        onMobileStreamingUpSampleCheckedChange = model::onMobileStreamingUpSampleCheckedChange,
    )
}
