/*
 * Connects PaymentFailedScreen to its Hilt view model, collecting the message with lifecycle
 * awareness and sending dismissal to the model's onBack.
 */
package hk.norrezo.ui.screen.account.dialog.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun PaymentFailedRoute(
    model: PaymentFailedViewModel = hiltViewModel(),
) {
    val message by model.message.collectAsStateWithLifecycle()
    PaymentFailedScreen(message, onDismiss = model::onBack)
}
