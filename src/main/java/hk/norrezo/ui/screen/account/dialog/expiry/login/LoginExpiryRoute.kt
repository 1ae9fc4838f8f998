/*
 * Shows the login-expiry dialog as a navigation destination, popping the back stack on dismissal.
 */
package hk.norrezo.ui.screen.account.dialog.expiry.login

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun LoginExpiryRoute(
    controller: NavController = LocalNavController.current
) {
    LoginExpiryScreen(
        onDismiss = controller::popBackStack
    )
}
