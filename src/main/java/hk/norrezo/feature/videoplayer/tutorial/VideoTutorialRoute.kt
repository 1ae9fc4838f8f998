/*
 * Connects the tutorial screen to navigation: the first callback opens settings, and the second
 * pops the back stack.
 */
package hk.norrezo.feature.videoplayer.tutorial

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import hk.norrezo.core.ui.LocalNavController

@Composable
fun VideoTutorialRoute(
    controller: NavController = LocalNavController.current,
) {
    VideoTutorialScreen(
        { controller.navigateToSetting() },
        controller::popBackStack,
    )
}

private fun NavController.navigateToSetting() {
    navigate("setting") {
        // Inclusive removal also drops the tutorial dialog entry, so going back from settings does
        // not reopen it.
        popUpTo("dialog/video-tutorial") {
            inclusive = true
        }
    }
}
