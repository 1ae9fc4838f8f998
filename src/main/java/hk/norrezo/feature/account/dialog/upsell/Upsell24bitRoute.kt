/*
 * Binds Upsell24bitViewModel to Upsell24bitScreen: the screen draws the model's state and sends
 * price clicks and close events back to it.
 */
package hk.norrezo.feature.account.dialog.upsell

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun Upsell24bitRoute(
    model: Upsell24bitViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen gets updates only
    // while visible.
    val state = model.uiState.collectAsStateWithLifecycle()

    Upsell24bitScreen(
        state = state.value,
        onClickPrice = model::click,
        onClose = model::onDismiss,
    )
}
