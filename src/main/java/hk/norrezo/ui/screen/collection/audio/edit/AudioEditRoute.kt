/*
 * Binds the audio edit screen to a Hilt-provided view model, passing down its state and forwarding
 * each user action to a model method.
 */
package hk.norrezo.ui.screen.collection.audio.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AudioEditRoute(
    model: AudioEditViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started.
    val state by model.uiState.collectAsStateWithLifecycle()
    AudioEditScreen(
        uiState = state,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDialogChange = model::dialog,
        onConfirm = model::next,
    )
}
