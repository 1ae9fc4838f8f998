/*
 * Wires the one-button message dialog to navigation: the NavController defaults to the
 * composition-local one, and dismissing the dialog pops the back stack.
 */
package hk.norrezo.ui.screen.account.dialog.suspend.one

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import hk.norrezo.core.ui.LocalNavController

@Composable
fun AccountSuspendOneButtonRoute(
    controller: NavController = LocalNavController.current,
    message: String,
) {
    AccountSuspendOneButtonScreen(
        message = message,
        onDismiss = controller::popBackStack,
    )
}
