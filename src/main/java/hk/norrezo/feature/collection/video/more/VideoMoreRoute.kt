/*
 * Connects VideoMoreScreen to its Hilt view model and the ambient NavController by passing their
 * methods as callbacks.
 */
package hk.norrezo.feature.collection.video.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun VideoMoreRoute(
    controller: NavController = LocalNavController.current,
    model: VideoMoreViewModel = hiltViewModel(),
) {
    // Arguments are passed by position, so their order must match VideoMoreScreen's parameters.
    VideoMoreScreen(
        model::addToPlaylist,
        model::edit,
        model::reorder,
        controller::popBackStack,
    )
}
