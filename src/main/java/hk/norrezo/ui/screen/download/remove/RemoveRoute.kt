/*
 * Connects RemoveScreen to a Hilt-provided RemoveViewModel, feeding the screen its state and
 * sending its events back as view model calls.
 */
package hk.norrezo.ui.screen.download.remove

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RemoveRoute(
    model: RemoveViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    RemoveScreen(
        uiState = state,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDialog = model::dialog,
        onNext = model::next,
    )
}
