/*
 * Hosts the permission rationale dialog as a navigation destination and passes the user's answer
 * to the hosting PermissionActivity. Confirming resumes its pending permission request, and
 * dismissing cancels it. Either way the destination is popped afterwards, even if finding the
 * activity or calling it throws.
 */
package hk.norrezo.feature.setting.permission.rationale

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
    controller: NavController = LocalNavController.current,
) {
    val context = LocalContext.current

    // The pop sits outside the try, so the dialog still closes when no PermissionActivity is
    // found.
    fun proceedPermissionRequest() {
        try {
            context.findPermissionActivity().proceedPendingPermissionRequest()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        controller.popBackStack()
    }

    fun cancelPermissionRequest() {
        try {
            context.findPermissionActivity().cancelPendingPermissionRequest()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        controller.popBackStack()
    }
    PermissionRationaleDialog(
        onConfirmClick = ::proceedPermissionRequest, onDismissRequest = ::cancelPermissionRequest
    )
}

// Unwraps context wrappers until the hosting PermissionActivity is found.
fun Context.findPermissionActivity(): PermissionActivity {
    var ctx: Context = this
    // A context that is not a ContextWrapper ends the walk without a match and reaches the error
    // below.
    while (ctx is ContextWrapper) {
        if (ctx is PermissionActivity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    // This throws IllegalStateException, which both callbacks above catch and print.
    error("Permissions should be called in the context of an Activity")
}
