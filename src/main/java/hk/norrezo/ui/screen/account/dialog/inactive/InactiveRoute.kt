/*
 * Binds the dialog to its Hilt view model: the model's message state flows in, and both button
 * taps flow back to the model.
 */
package hk.norrezo.ui.screen.account.dialog.inactive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun InactiveRoute(model: InactiveViewModel = hiltViewModel()) {
    // Collection runs only while the lifecycle is at least started.
    val message by model.message.collectAsStateWithLifecycle()
    InactiveScreen(
        message = message,
        onConfirm = model::onConfirm,
        onDismiss = model::onDismiss,
    )
}
