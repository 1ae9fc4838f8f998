/*
 * Shows the account expiry dialog and, on confirm, pops the back stack of the given controller,
 * which by default is the ambient one.
 */
package hk.norrezo.ui.screen.account.dialog.expiry.account

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun AccountExpiryRoute(
    controller: NavController = LocalNavController.current,
) {
    AccountExpiryScreen(
        onConfirm = controller::popBackStack,
    )
}
