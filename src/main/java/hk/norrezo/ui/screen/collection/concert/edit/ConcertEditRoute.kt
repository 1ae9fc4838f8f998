/*
 * Binds the edit screen to a Hilt-injected view model: it renders the collected state and forwards
 * each user action to a view model method.
 */
package hk.norrezo.ui.screen.collection.concert.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun ConcertEditRoute(
    model: ConcertEditViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    ConcertEditScreen(
        state,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDialogChange = model::dialog,
        onConfirm = model::next,
    )
}
