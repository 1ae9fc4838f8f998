/*
 * Binds the artist reorder screen to its view model, collecting UI state with lifecycle awareness
 * and routing the back and list-changed callbacks to the view model.
 */
package hk.norrezo.ui.screen.collection.artist.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ArtistReorderRoute(model: ArtistReorderViewModel = hiltViewModel()) {
    val state by model.uiState.collectAsStateWithLifecycle()

    // A finished reorder goes to onDone, which saves the new order and then leaves the screen.
    ArtistReorderScreen(
        uiState = state,
        onBack = model::onBack,
        onListChanged = model::onDone,
    )
}
