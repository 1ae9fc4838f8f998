/*
 * Registers three permission dialog destinations on a navigation graph. Each is keyed by a
 * type-safe Route.Dialog.Permission class and renders its matching dialog route composable.
 */
package hk.norrezo.ui.screen.setting.permission

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.setting.permission.denied.PermissionDeniedDialogRoute
import hk.norrezo.ui.screen.setting.permission.neverask.PermissionNeverAskDialogRoute
import hk.norrezo.ui.screen.setting.permission.rationale.PermissionRationaleDialogRoute

fun NavGraphBuilder.permissionNavigation() {
    // Dialog destinations draw over the current screen instead of replacing it.
    dialog<Route.Dialog.Permission.Denied> {
        PermissionDeniedDialogRoute()
    }
    dialog<Route.Dialog.Permission.NeverAsk> {
        PermissionNeverAskDialogRoute()
    }
    dialog<Route.Dialog.Permission.Rationale> {
        PermissionRationaleDialogRoute()
    }
}
