/*
 * Binds the screen to its Hilt-provided view model: uiState feeds the screen, while actions and
 * dismissals call back into the model.
 */
package hk.norrezo.ui.screen.account.dialog.upsell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun Upsell24bitRoute(
    model: Upsell24bitViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    Upsell24bitScreen(
        uiState = state,
        onAction = model::click,
        onDismiss = model::onDismiss,
    )
}
