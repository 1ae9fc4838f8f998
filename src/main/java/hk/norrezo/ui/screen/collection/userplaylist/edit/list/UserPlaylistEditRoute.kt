package hk.norrezo.ui.screen.collection.userplaylist.edit.list

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@androidx.compose.runtime.Composable
fun UserPlaylistEditRoute(
    model: UserPlaylistEditViewModel = hiltViewModel()
) {
    // State collection pauses while the lifecycle is below STARTED. Delete is routed to the
    // model's dialog handler rather than a delete call.
    UserPlaylistEditScreen(
        state = model.uiState.collectAsStateWithLifecycle().value,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDelete = model::dialog,
        onNext = model::next
    )
}
