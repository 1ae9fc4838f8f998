/*
 * Picks the playlist onboarding screen from the view model's playlist state. It shows a loading
 * screen while loading and otherwise the playlist screen, passing the download and size callbacks
 * straight through.
 */
package hk.norrezo.feature.onboarding.playlist

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.onboarding.OnboardingViewModel
import hk.norrezo.feature.onboarding.playlist.component.LoadingScreen

@Composable
fun PlaylistRoute(
    viewModel: OnboardingViewModel,
    onSizeChanged: (Int) -> Unit,
    onDownload: () -> Unit
) {
    val uiState = viewModel.playlistUiState.collectAsStateWithLifecycle()
    when (uiState.value.loadUiState) {
        LoadUiState.Loading -> {
            LoadingScreen()
        }

        else -> {
            PlaylistScreen(uiState.value, onDownload, onSizeChanged)
        }
    }
}
