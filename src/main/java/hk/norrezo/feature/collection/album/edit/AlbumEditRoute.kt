/*
 * Connects the album edit screen to its Hilt-provided view model: collected state flows down to
 * the screen, and user events call back into view-model methods.
 */
package hk.norrezo.feature.collection.album.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AlbumEditRoute(
    model: AlbumEditViewModel = hiltViewModel(),
) {
    // The screen recomposes on each new state, and collection stops while the lifecycle is below
    // STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    AlbumEditScreen(
        uiState = state,
        onSelect = model::select,
        onBottomAction = model::selectAll,
        onDialog = model::dialog,
        onConfirm = model::next,
    )
}
