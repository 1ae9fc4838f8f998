/*
 * Connects the collection audio "more" screen to its view model by collecting the view model's UI
 * state and forwarding each screen action to a view model method, or to back navigation. Turning
 * auto-download off also passes a callback that builds and shows a toast.
 */
package hk.norrezo.feature.collection.audio.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.collection.R

@Composable
fun CollectionAudioMoreRoute(
    navController: NavController = LocalNavController.current,
    viewModel: CollectionAudioMoreViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Collection follows the composition's lifecycle, and each new state value recomposes the
    // screen below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    CollectionAudioMoreScreen(
        uiState = uiState,
        onAutoDownloadSwitch = {
            if (it) {
                viewModel.enableAutoDownload()
            } else {
                // The lambda is handed to disableAutoDownload, which decides when to run it.
                viewModel.disableAutoDownload {
                    val favouriteName = context.getString(R.string.collection_starred_song_title)
                    // The starred-song title is the format argument inserted into this message.
                    val msg = context.getString(R.string.collection_disable_auto_download, favouriteName)
                    toast(context, msg)
                }
            }
        },
        onUnDownloadClick = viewModel::unDownload,
        onAddToPlaylistClick = viewModel::addToPlaylist,
        onEditClick = viewModel::edit,
        onReOrderClick = viewModel::reorder,
        onBackClick = navController::popBackStack,
    )
}
