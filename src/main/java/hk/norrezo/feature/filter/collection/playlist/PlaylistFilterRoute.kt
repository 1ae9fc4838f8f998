/*
 * Connects the playlist filter screen to its view model: UI state is collected with lifecycle
 * awareness, and each screen callback forwards to the matching view-model method.
 */
package hk.norrezo.feature.filter.collection.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun PlaylistFilterRoute(
    controller: NavController = LocalNavController.current,
    model: PlaylistFilterViewModel = hiltViewModel()
) {
    // Collection stops while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    PlaylistFilterScreen(
        autoDownloadOnly = uiState.autoDownloadOnly,
        userPlaylistOnly = uiState.userPlaylistOnly,
        sortBy = uiState.sortBy,
        onAutoDownloadOnly = model::autoDownloadOnly,
        onUserPlaylistOnly = model::userPlaylistOnly,
        onSort = model::sortBy,
        onDismiss = { controller.popBackStack() },
    )
}
