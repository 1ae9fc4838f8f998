/*
 * Connects a Hilt-provided CreditCardExpiryViewModel to CreditCardExpiryScreen: the view model's
 * message becomes the title, confirming calls updatePaymentMethod and dismissing calls onBack.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun CreditCardExpiryRoute(
    model: CreditCardExpiryViewModel = hiltViewModel(),
) {
    // Collected as Compose state, so each new message recomposes the screen with the updated
    // title.
    val message by model.message.collectAsState()
    CreditCardExpiryScreen(
        title = message,
        onConfirm = model::updatePaymentMethod,
        onDismiss = model::onBack,
    )
}
