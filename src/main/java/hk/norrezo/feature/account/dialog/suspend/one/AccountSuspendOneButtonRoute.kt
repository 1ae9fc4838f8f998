/*
 * Shows the one-button account suspension screen with the given message and pops the back stack on
 * dismiss, using the composition's NavController by default.
 */
package hk.norrezo.feature.account.dialog.suspend.one

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun AccountSuspendOneButtonRoute(
    controller: NavController? = LocalNavController.current,
    message: String,
) {
    AccountSuspendOneButtonScreen(
        message = message,
        onDismiss = {
            controller!!.popBackStack()
        }
    )
}
