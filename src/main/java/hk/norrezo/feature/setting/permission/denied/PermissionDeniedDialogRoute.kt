/*
 * Shows the permission-denied dialog as a navigation destination, and closing it pops this entry
 * off the given or ambient NavController.
 */
package hk.norrezo.feature.setting.permission.denied

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.dialog.PermissionDeniedDialog

@Composable
fun PermissionDeniedDialogRoute(
    controller: NavController = LocalNavController.current,
) {
    PermissionDeniedDialog {
        controller.popBackStack()
    }
}
