/*
 * Route that gets its view model from Hilt and passes the message and two callbacks to the screen.
 */
package hk.norrezo.ui.screen.account.dialog.suspend

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun AccountSuspendTwoButtonRoute(
    model: AccountSuspendTwoButtonViewModel = hiltViewModel(),
    message: String,
) {
    // Method references bind to this model instance, so both screen actions reach the same view
    // model.
    AccountSuspendTwoButtonScreen(message, model::updatePaymentMethod, model::onBack)
}
