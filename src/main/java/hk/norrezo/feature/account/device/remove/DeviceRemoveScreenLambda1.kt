package hk.norrezo.feature.account.device.remove

import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.device.component.DeviceListItemUiState

// Sample content showing the remove screen with a single device
internal val deviceRemoveScreenPreviewContent: @Composable () -> Unit = {
    DeviceRemoveScreen(
        DeviceRemoveUiState(
            confirm = LoadUiState.Success,
            confirmable = true,
            items = listOf(
                DeviceListItemUiState(
                    deviceName = "Apple Watch",
                    deviceModel = "Apple watch",
                    authorizeDate = "2024-10-16",
                ),
            ),
        ),
    )
}
