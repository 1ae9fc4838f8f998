/*
 * Wires the over-limit dialog to navigation, so closing it pops the back stack, using
 * LocalNavController unless a controller is passed.
 */
package hk.norrezo.ui.screen.download.dialog.overlimit

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun ErrorOverLimitRoute(
    controller: NavController = LocalNavController.current,
) {
    ErrorOverLimitScreen(onClose = controller::popBackStack)
}
