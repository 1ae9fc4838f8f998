/*
 * Binds the playlist-edit screen to its Hilt-provided view model: uiState is collected with
 * lifecycle awareness, and each user action is passed through as a method reference, with delete
 * forwarded to next.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.list

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@androidx.compose.runtime.Composable
fun UserPlaylistEditRoute(
    model: UserPlaylistEditViewModel = hiltViewModel()
) {
    UserPlaylistEditScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDialog = model::dialog,
        onDelete = model::next
    )
}
