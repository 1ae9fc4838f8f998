/*
 * Shows the splash ad: collects the view model's nullable state, shows a loading indicator until
 * it arrives, then renders AdsScreen. Taps log analytics before forwarding the image or button
 * target, or going back.
 */
package hk.norrezo.ui.screen.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.feature.analytics.logButtonClick
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.analytics.logSelectContent

@Composable
fun AdsRoute(
    model: AdsViewModel = hiltViewModel(),
) {
    val state = model.uiState.collectAsStateWithLifecycle()

    val key = state.value?.key
    // Keyed on the key, so the screen view is logged once per distinct ad key, not on each
    // recomposition; a blank id or type skips logging.
    LaunchedEffect(key) {
        if (key != null && key.id.isNotBlank() && key.type.isNotBlank()) {
            logScreenView(
                screenName = "splash_ad",
                type = key.type,
                id = key.id,
            )
        }
    }

    if (state.value == null) {
        Loading()
    } else {
        // Image and button taps log the same selection but use separate targets; a null target
        // still logs, yet calls nothing on the model.
        AdsScreen(
            uiState = state.value!!,
            onImage = {
                logSelectContent(state.value!!.key.type, state.value!!.key.id)
                state.value!!.imageTarget?.let{ model.onConfirm(it) }
            },
            onConfirm = {
                logSelectContent(state.value!!.key.type, state.value!!.key.id)
                state.value!!.buttonTarget?.let{ model.onConfirm(it) }
            },
            onIgnore = {
                logButtonClick("ignore")
                model.onBack()
            },
        )
    }
}
