/*
 * Connects the account expiry dialog to navigation, so dismissing pops the back stack of the
 * supplied or ambient NavController.
 */
package hk.norrezo.feature.account.dialog.expiry.account

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun AccountExpiryRoute(
    controller: NavController = LocalNavController.current,
) {
    AccountExpiryScreen(
        onDismiss = controller::popBackStack,
    )
}
