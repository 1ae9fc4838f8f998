/*
 * Wires the Hilt-provided playlist edit view model to the stateless edit screen.
 */
package hk.norrezo.ui.screen.collection.playlist.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun PlaylistEditRoute(model: PlaylistEditViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Delete is routed to the model's next method.
    PlaylistEditScreen(
        uiState = state,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDialog = model::dialog,
        onDelete = model::next,
    )
}
