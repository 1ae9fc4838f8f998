/*
 * Shows the permission rationale dialog and passes the user's choice to the enclosing
 * PermissionActivity, calling proceedPendingPermissionRequest on continue or
 * cancelPendingPermissionRequest on dismiss. Both paths then pop the back stack. If the activity
 * lookup or the call throws, the exception is only printed, so the dialog still closes.
 */
package hk.norrezo.ui.screen.setting.permission.rationale

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import hk.norrezo.core.common.base.PermissionActivity
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.dialog.PermissionRationaleDialog

@Composable
fun PermissionRationaleDialogRoute(
    controller: NavController = LocalNavController.current
) {
    val context = LocalContext.current
    PermissionRationaleDialog(
        onContinue = {
            try {
                context.findPermissionActivity().proceedPendingPermissionRequest()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            controller.popBackStack()
        },
        onDismiss = {
            try {
                context.findPermissionActivity().cancelPendingPermissionRequest()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            controller.popBackStack()
        }
    )
}

fun Context.findPermissionActivity(): PermissionActivity {
    var context = this
    // The Compose context may wrap the activity, so this follows baseContext link by link and
    // stops at the first context that is not a ContextWrapper.
    while (context is ContextWrapper) {
        if (context is PermissionActivity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}
