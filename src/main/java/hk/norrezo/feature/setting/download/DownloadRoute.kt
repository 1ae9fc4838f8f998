/*
 * Binds the download settings screen to its view model, turning the model's state flow into
 * Compose state and passing the model's handlers to the screen as callbacks.
 */
package hk.norrezo.feature.setting.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun DownloadRoute(
    model: DownloadViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops observing state
    // while hidden.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    DownloadScreen(
        uiState = uiState,
        onBackNavigation = model::onNavigation,
        onSelect = model::onSelect,
        onStudioMasterCheckedChange = model::onStudioMasterCheckedChange,
        onUpSampleCheckedChange = model::onUpSampleCheckedChange,
        onWifiDownloadOnlyChange = model::onWifiDownloadOnlyChange,
    )
}
