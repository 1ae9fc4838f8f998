/*
 * Shows the permission-denied dialog as a navigation destination, and confirming pops the back
 * stack to leave it.
 */
package hk.norrezo.ui.screen.setting.permission.denied

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.dialog.PermissionDeniedDialog

@Composable
fun PermissionDeniedDialogRoute(
    controller: NavController = LocalNavController.current
) {
    PermissionDeniedDialog(
        onConfirm = controller::popBackStack
    )
}
