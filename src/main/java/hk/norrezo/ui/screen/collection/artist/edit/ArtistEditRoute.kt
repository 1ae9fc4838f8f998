/*
 * Connects the artist edit screen to its Hilt-provided view model, feeding it observed state and
 * view-model methods as callbacks.
 */
package hk.norrezo.ui.screen.collection.artist.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ArtistEditRoute(
    model: ArtistEditViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below STARTED, so off-screen updates are not
    // collected.
    val state by model.uiState.collectAsStateWithLifecycle()
    ArtistEditScreen(
        state,
        model::select,
        model::selectAll,
        model::dialog,
        model::next,
    )
}
