/*
 * Shows the account-suspend message with two buttons: change dispatches Action.ChangePaymentMethod
 * through the composition's action dispatcher, and cancel pops the navigation back stack.
 */
package hk.norrezo.feature.account.dialog.suspend.two

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalNavController

@Composable
fun AccountSuspendTwoButtonRoute(
    controller: NavController = LocalNavController.current,
    message: String,
) {
    // The dispatcher is read from the composition rather than taken as a parameter, so unlike the
    // controller a caller cannot override it.
    val dispatcher = LocalActionDispatcher.current
    AccountSuspendTwoButtonScreen(
        message = message,
        onClickChange = {
            dispatcher.execute(Action.ChangePaymentMethod)
        },
        onClickCancel = controller::popBackStack,
    )
}
