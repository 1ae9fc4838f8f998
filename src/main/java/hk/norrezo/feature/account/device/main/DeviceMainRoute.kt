/*
 * Connects the device screen to its Hilt-provided view model, triggering one fetch and passing
 * collected state and the navigation and detail callbacks to the screen.
 */
package hk.norrezo.feature.account.device.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun DeviceMainRoute(
    model: DeviceMainViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so fetch runs once when the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.fetch() }

    val state by model.uiState.collectAsStateWithLifecycle()
    DeviceMainScreen(
        state = state,
        onNavigation = model::onNavigation,
        onDetail = model::onDetail
    )
}
