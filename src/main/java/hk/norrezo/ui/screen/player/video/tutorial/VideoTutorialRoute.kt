package hk.norrezo.ui.screen.player.video.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.navigation.Route

@Composable
fun VideoTutorialRoute(
    controller: NavController = LocalNavController.current,
) {
    // Remembered per controller so recompositions pass the same lambda to the screen.
    val onNavigateToSetting: () -> Unit = remember(controller) {
        {
            controller.navigate(Route.Setting) {
                // Drop the tutorial dialog so going back does not show it again
                popUpTo(Route.Dialog.VideoTutorial) {
                    inclusive = true
                }
            }
        }
    }
    val onBack: () -> Unit = remember<() -> Unit>(controller) {
        // Remembered per controller, so the lambda stays stable across recompositions while the
        // controller is unchanged; any result of popBackStack is ignored.
        { controller.popBackStack() }
    }
    VideoTutorialScreen(
        onNavigateToSetting = onNavigateToSetting,
        onBack = onBack,
    )
}
