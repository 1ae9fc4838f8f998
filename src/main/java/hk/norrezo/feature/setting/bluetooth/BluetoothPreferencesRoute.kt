/*
 * Binds the Bluetooth preferences screen to its Hilt view model, passing state down and sending
 * navigation and selection events back.
 */
package hk.norrezo.feature.setting.bluetooth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun BluetoothPreferencesRoute(
    model: BluetoothPreferencesViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, so a hidden screen stops
    // receiving state updates.
    val state by model.uiState.collectAsStateWithLifecycle()
    BluetoothPreferencesScreen(
        uiState = state,
        navigationCallback = model::onNavigation,
        selectCallback = model::onSelect,
    )
}
