/*
 * Two states drive DeviceMainScreen: Loading with no data, or Success carrying the rows to list.
 */
package hk.norrezo.ui.screen.account.device.main

import hk.norrezo.ui.screen.account.device.component.DeviceListItemUiState

internal sealed interface DeviceMainUiState {
    data object Loading : DeviceMainUiState
    data class Success(val list: List<DeviceListItemUiState>) : DeviceMainUiState
}
