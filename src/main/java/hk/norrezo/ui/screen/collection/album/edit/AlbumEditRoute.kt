/*
 * Wires the album edit screen to a Hilt-provided view model and forwards each screen callback to a
 * method on it.
 */
package hk.norrezo.ui.screen.collection.album.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AlbumEditRoute(
    model: AlbumEditViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started.
    val state by model.uiState.collectAsStateWithLifecycle()
    AlbumEditScreen(
        uiState = state,
        onSelect = model::select,
        onToggleAll = model::selectAll,
        onDialog = model::dialog,
        onNext = model::next,
    )
}
