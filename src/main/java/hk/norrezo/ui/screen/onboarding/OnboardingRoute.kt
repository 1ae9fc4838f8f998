/*
 * Connects OnboardingViewModel to OnboardingScreen: uiState flows down, and each user action calls
 * back into a view model method.
 */
package hk.norrezo.ui.screen.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun OnboardingRoute(
    viewModel: OnboardingViewModel = hiltViewModel(),
) {
    // Collection pauses below the STARTED lifecycle state, so uiState stops updating in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // System back calls the same onBack the screen receives for its own back action.
    BackHandler(onBack = viewModel::onBack)
    // selectionProvider checks viewModel.selections at each call rather than reading selections
    // from uiState.
    OnboardingScreen(
        uiState = uiState,
        selectionProvider = { id -> id in viewModel.selections },
        onSelect = viewModel::onSelect,
        onSearch = viewModel::onSearch,
        onSearchTextChange = viewModel::onSearchTextChange,
        onSearchItem = viewModel::onSearchItem,
        onScorePickerDrag = viewModel::onScorePickerDrag,
        onScorePicker = viewModel::onScorePicker,
        onDownload = viewModel::onDownload,
        onNext = viewModel::onNext,
        onBack = viewModel::onBack,
        onSkip = viewModel::onSkip,
        onPlayOrPause = viewModel::playOrPause,
        onOverlay = viewModel::onOverlay,
    )
}
