/*
 * Adds three dialog destinations to a navigation graph, each under a fixed route string that shows
 * its own permission dialog. Callers must navigate with these exact strings, so renaming a route
 * breaks navigation to that dialog.
 */
package hk.norrezo.feature.setting.permission

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog

import hk.norrezo.feature.setting.permission.denied.PermissionDeniedDialogRoute
import hk.norrezo.feature.setting.permission.neverask.PermissionNeverAskDialogRoute
import hk.norrezo.feature.setting.permission.rationale.PermissionRationaleDialogRoute

fun NavGraphBuilder.permissionNavigation() {
    dialog("dialog/permission-denied") {
        PermissionDeniedDialogRoute()
    }
    dialog("dialog/permission-never-ask") {
        PermissionNeverAskDialogRoute()
    }
    dialog("dialog/permission-rationale") {
        PermissionRationaleDialogRoute()
    }
}
