/*
 * Connects the playlist filter screen to its view model and to navigation. State collected from
 * the model drives the screen, and each toggle callback goes to the matching model method.
 * Dismissing the screen pops the back stack.
 */
package hk.norrezo.feature.filter.download.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun PlaylistFilterRoute(
    controller: NavController = LocalNavController.current,
    model: PlaylistFilterViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    PlaylistFilterScreen(
        uiState,
        onAutoDownloadOnly = model::autoDownloadOnly,
        onAlbumOnly = model::albumOnly,
        onPlaylistOnly = model::playlistOnly,
        onDismiss = controller::popBackStack,
    )
}
