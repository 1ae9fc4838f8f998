/*
 * Connects the Hilt-provided reorder view model to the screen by passing it the collected UI state
 * and the back and done callbacks.
 */
package hk.norrezo.ui.screen.collection.playlist.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun PlaylistReorderRoute(
    model: PlaylistReorderViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    PlaylistReorderScreen(
        uiState = state,
        onBack = model::onBack,
        onDone = model::onDone
    )
}
