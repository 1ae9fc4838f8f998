/*
 * Wires the over-limit download dialog to navigation, so dismissing it pops the current
 * destination off the back stack.
 */
package hk.norrezo.feature.download.dialog.overlimit

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun DownloadErrorOverLimitRoute(
    controller: NavController = LocalNavController.current,
) {
    DownloadErrorOverLimitScreen(
        onDismiss = { controller.popBackStack() }
    )
}
