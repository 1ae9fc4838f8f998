/*
 * Hosts the login expiry dialog, so that confirming it pops the navigation back stack.
 */
package hk.norrezo.feature.account.dialog.expiry.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun LoginExpiryRoute(controller: NavController = LocalNavController.current) {
    // Keying on controller keeps the lambda stable across recompositions and rebuilds it only when
    // the controller changes.
    val onConfirmation = remember<() -> Unit>(controller) { { controller.popBackStack() } }

    LoginExpiryScreen(onConfirmation)
}
