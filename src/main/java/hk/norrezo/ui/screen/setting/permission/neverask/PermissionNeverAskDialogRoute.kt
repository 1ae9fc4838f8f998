package hk.norrezo.ui.screen.setting.permission.neverask

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.dialog.PermissionNeverAskDialog

@Composable
fun PermissionNeverAskDialogRoute(
    controller: NavController = LocalNavController.current
) {
    val context = LocalContext.current
    PermissionNeverAskDialog(
        onConfirm = {
            // Open the system app details screen so the user can grant the permission manually
            try {
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package name is fixed, so the settings screen opened is always for
                    // com.ralvolin.moov, whatever the running application id.
                    data = Uri.parse("package:com.ralvolin.moov")
                }.also {
                    context.startActivity(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },
        onDismiss = controller::popBackStack
    )
}
