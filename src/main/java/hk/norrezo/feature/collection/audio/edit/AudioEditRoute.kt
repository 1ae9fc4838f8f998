package hk.norrezo.feature.collection.audio.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun AudioEditRoute(model: AudioEditViewModel = hiltViewModel()) {
    // State collection pauses while the lifecycle is below STARTED. Delete only opens a dialog
    // through dialog, and confirming calls next.
    val state by model.uiState.collectAsStateWithLifecycle()
    AudioEditScreen(
        uiState = state,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDialog = model::dialog,
        onConfirm = model::next,
    )
}
