package hk.norrezo.ui.screen.collection.audio.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Audio reorder screen.
 *
 * - [AudioReorderViewModel] is created by Hilt / [hiltViewModel]
 * - [collectAsStateWithLifecycle] registers with Android lifecycle, stopping collection
 *   when the app goes to the background
 * - Collects [AudioReorderUiState] to display the reorderable audio list
 *
 * Callbacks:
 *   - [AudioReorderViewModel.onBack] navigate back
 *   - [AudioReorderViewModel.onDone] save new order and trigger sync
 */
@Composable
fun AudioReorderRoute(
    // Create ViewModel via Hilt (supports @Inject)
    model: AudioReorderViewModel = hiltViewModel()
) {
    // Collect UI state, lifecycle-aware
    val state by model.uiState.collectAsStateWithLifecycle()

    // The list passed to onDone is the order built on screen, which can differ from state.list
    // until the save completes and the repository emits again.
    AudioReorderScreen(
        uiState = state,
        onBackClick = { model.onBack() },
        onDone = { list -> model.onDone(list) },
    )
}
