/*
 * Wires the download queue's "more" screen to its view model's actions, and its back action to
 * popping the navigation stack.
 */
package hk.norrezo.feature.download.queue.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

/**
 * The navigation controller and the Hilt view model are defaults, so a caller can pass its own.
 */
@Composable
fun DownloadQueueMoreRoute(
    controller: NavController = LocalNavController.current,
    model: DownloadQueueMoreViewModel = hiltViewModel(),
) = DownloadQueueMoreScreen(
    unDownload = model::unDownload,
    addToPlaylist = model::addToPlaylist,
    reDownload = model::reDownload,
    navigateBack = controller::popBackStack,
)
