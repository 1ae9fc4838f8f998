/*
 * Connects the re-subscription screen to its Hilt-provided view model, forwarding renew and
 * dismiss clicks to it.
 */
package hk.norrezo.feature.account.dialog.resubscription

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ReSubscriptionRoute(
    model: ReSubscriptionViewModel = hiltViewModel(),
    message: String,
) {
    // Method references call the model directly, so the screen never holds view model state.
    ReSubscriptionScreen(
        message = message,
        onRenewClick = model::renew,
        onDismiss = model::onDismiss,
    )
}
