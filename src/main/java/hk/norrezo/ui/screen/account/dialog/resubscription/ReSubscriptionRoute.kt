/*
 * Wires the re-subscription dialog to its Hilt view model: the caller supplies the message,
 * confirming calls renew and dismissing calls onDismiss.
 */
package hk.norrezo.ui.screen.account.dialog.resubscription

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

/**
 * logic for the Re-Subscription dialog
 */
@Composable
fun ReSubscriptionRoute(
    model: ReSubscriptionViewModel = hiltViewModel(),
    message: String
) {
    ReSubscriptionScreen(
        message = message,
        onConfirm = { model.renew() },
        onDismiss = { model.onDismiss() },
    )
}
