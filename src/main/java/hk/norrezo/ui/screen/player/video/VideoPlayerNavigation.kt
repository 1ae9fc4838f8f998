/*
 * Adds two destinations to the navigation graph: the video player screen and a video tutorial
 * shown as a dialog window.
 */
package hk.norrezo.ui.screen.player.video

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.player.video.tutorial.VideoTutorialRoute

fun NavGraphBuilder.videoPlayerNavigation() {
    composable<Route.Player.Video> {
        VideoPlayerRoute()
    }
    // Default DialogProperties, so the tutorial closes on back press or a tap outside it.
    dialog<Route.Dialog.VideoTutorial>(
        dialogProperties = DialogProperties()
    ) {
        VideoTutorialRoute()
    }
}
