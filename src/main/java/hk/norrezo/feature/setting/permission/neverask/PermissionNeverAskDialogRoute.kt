/*
 * Shows the dialog for a permission the user has refused for good. One callback opens the system
 * application-details settings screen, and the trailing callback pops this destination off the
 * back stack. Opening settings leaves the dialog on the stack.
 */
package hk.norrezo.feature.setting.permission.neverask

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.dialog.PermissionNeverAskDialog

@Composable
fun PermissionNeverAskDialogRoute(
    controller: NavController = LocalNavController.current,
) {
    val context = LocalContext.current
    PermissionNeverAskDialog(
        onOpenAppSettings = { openAppSettings(context) }
    ) {
        controller.popBackStack()
    }
}

private fun openAppSettings(context: Context) {
    // Any failure to start the settings screen, such as no activity handling the intent, is
    // printed and swallowed, so the dialog stays usable.
    try {
        Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.parse("package:com.ralvolin.moov")
        }.also { context.startActivity(it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
