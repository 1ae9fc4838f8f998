/*
 * Connects the Hilt-provided VideoEditViewModel to VideoEditScreen. State flows down from the
 * model's uiState, and user actions flow back up through method references.
 */
package hk.norrezo.ui.screen.collection.video.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.ui.screen.collection.model.EditUiState

@Composable
fun VideoEditRoute(
    model: VideoEditViewModel = hiltViewModel<VideoEditViewModel>(),
) {
    // Collection pauses while the lifecycle is below STARTED. The delegate gives the latest state
    // on each recomposition.
    val uiState: EditUiState by model.uiState.collectAsStateWithLifecycle()
    VideoEditScreen(
        uiState = uiState,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDialogChange = model::dialog,
        onConfirmDelete = model::next,
    )
}
