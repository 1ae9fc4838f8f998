/*
 * Two screen states: still loading, or loaded with the device list items to show.
 */
package hk.norrezo.feature.account.device.main

import hk.norrezo.feature.account.device.component.DeviceListItemUiState

sealed interface DeviceMainUiState {
    data object Loading : DeviceMainUiState
    data class Success(
        val list: List<DeviceListItemUiState>
    ) : DeviceMainUiState
}
