/*
 * Hosts the audio tutorial dialog, sending its confirm action to the settings route and its
 * dismiss action to the caller's onBack.
 */
package hk.norrezo.ui.screen.player.audio.tutorial

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.navigation.Route

@Composable
fun AudioTutorialRoute(
    controller: NavController = LocalNavController.current,
    onBack: () -> Unit,
) {
    AudioTutorialScreen(
        onPositiveClick = { controller.navigate(Route.Setting) },
        onDismiss = onBack,
    )
}
