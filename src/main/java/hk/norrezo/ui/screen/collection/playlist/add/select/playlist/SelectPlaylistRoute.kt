/*
 * Connects the Hilt-provided view model to the selection screen. The view model's state flows into
 * the screen, and create and select actions are passed back to it as method references.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun SelectPlaylistRoute(
    model: SelectPlaylistViewModel = hiltViewModel()
) {
    // Collection stops while the lifecycle is below STARTED, so the screen keeps the last state it
    // received.
    val state by model.uiState.collectAsStateWithLifecycle()
    SelectPlaylistScreen(
        uiState = state,
        onCreate = model::onCreate,
        onSelect = model::onSelect
    )
}
