/*
 * Connects the reorder screen to its view model: the screen draws the collected state, and back
 * and reorder events go to the view model.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun UserPlaylistReorderRoute(
    model: UserPlaylistReorderViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, pausing while the screen is not at least started.
    val state by model.uiState.collectAsStateWithLifecycle()
    UserPlaylistReorderScreen(
        uiState     = state,
        onBackClick      = model::onBack,
        onItemsReordered      = model::onDone,
    )
}
