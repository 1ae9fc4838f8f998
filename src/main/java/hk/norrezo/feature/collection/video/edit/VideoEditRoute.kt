/*
 * Hands the Hilt-provided view model's state to VideoEditScreen and passes user actions back to it
 * through method references.
 */
package hk.norrezo.feature.collection.video.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun VideoEditRoute(
    model: VideoEditViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    VideoEditScreen(
        uiState = uiState,
        onSelectChange = model::select,
        onSelectAll = model::selectAll,
        onDialog = model::dialog,
        onMove = model::next,
    )
}
