/*
 * Connects DeviceMainViewModel to DeviceMainScreen: it fetches on first composition and redraws
 * whenever uiState changes.
 */
package hk.norrezo.ui.screen.account.device.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun DeviceMainRoute(
    model: DeviceMainViewModel = hiltViewModel(),
) {
    // The Unit key runs the fetch once each time this enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.fetch()
    }

    val state by model.uiState.collectAsStateWithLifecycle()

    DeviceMainScreen(
        uiState = state,
        onBack = model::onBack,
        onDetail = model::onDetail,
    )
}
