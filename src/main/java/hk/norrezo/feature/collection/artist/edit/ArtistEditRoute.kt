/*
 * Connects the artist edit screen to its Hilt-provided view model, passing lifecycle-aware state
 * down and view model methods up as callbacks.
 */
package hk.norrezo.feature.collection.artist.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.feature.collection.model.EditUiState

@Composable
fun ArtistEditRoute(
    model: ArtistEditViewModel = hiltViewModel(),
) {
    val state: EditUiState by model.uiState.collectAsStateWithLifecycle()
    // Arguments are positional, so this order must match the screen's parameter order.
    ArtistEditScreen(
        state,
        model::select,
        model::selectAll,
        model::dialog,
        model::next,
    )
}
