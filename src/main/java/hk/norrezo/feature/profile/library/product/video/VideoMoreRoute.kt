/*
 * Connects the video action screen to its view model and navigation. It collects UI state in a
 * lifecycle-aware way and passes most view-model handlers straight through. Instagram sharing and
 * dismissal need the `NavController`.
 */
package hk.norrezo.feature.profile.library.product.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.click.rememberClick

@Composable
internal fun VideoMoreRoute(
    navController: NavController = LocalNavController.current,
    viewModel: VideoMoreViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    VideoMoreScreen(
        uiState = state,
        onAddToPlaylist = viewModel::onAddToPlaylist,
        onFavourite = viewModel::onFavourite,
        onShare = viewModel::onShare,
        onShareIG = rememberClick {
            // The view model decides the destination route and calls back with it.
            viewModel.onShareIG { route ->
                navController.navigate(route) {
                    // Removes the `video/more/{id}` entry from the back stack, inclusively, before
                    // navigating, so that going back from the new destination skips it.
                    popUpTo("video/more/{id}") { inclusive = true }
                }
            }
        },
        onArtist = viewModel::onArtist,
        onConcert = viewModel::onConcert,
        onDismiss = navController::popBackStack,
    )
}
