/*
 * Binds the Hilt view model to the screen, passing it the collected state and the model's back and
 * select handlers.
 */
package hk.norrezo.ui.screen.setting.bluetooth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun BluetoothPreferencesRoute(
    model: BluetoothPreferencesViewModel = hiltViewModel(),
) {
    ScreenView("setting_allow_external_control")

    // Collects only while the lifecycle is at least started, and recomposes on each new emission.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    BluetoothPreferencesScreen(
        uiState = uiState,
        onBack = model::onBack,
        onSelect = model::onSelect,
    )
}
