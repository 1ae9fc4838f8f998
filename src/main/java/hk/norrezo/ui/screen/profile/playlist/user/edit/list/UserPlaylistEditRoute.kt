/*
 * Connects the playlist edit screen to its Hilt-provided view model by passing state down and the
 * model's handlers as callbacks.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun UserPlaylistEditRoute(model: UserPlaylistEditViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    UserPlaylistEditScreen(uiState, model::select, model::selectAll, model::dialog, model::next)
}
