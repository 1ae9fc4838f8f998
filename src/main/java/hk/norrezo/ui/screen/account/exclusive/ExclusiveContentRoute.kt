/*
 * Connects the exclusive-content screen to a Hilt-provided view model, passing the model's upgrade
 * and back handlers as the screen's callbacks.
 */
package hk.norrezo.ui.screen.account.exclusive

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun ExclusiveContentRoute(model: ExclusiveContentViewModel = hiltViewModel()) {
    ExclusiveContentScreen(onUpgrade = model::onUpgrade, onDismiss = model::onBack)
}
