/*
 * Stores one composable lambda that shows ConfirmRemoveDevice with a sample device name.
 */
package hk.norrezo.ui.screen.account.device.detail.component

import androidx.compose.runtime.Composable

public object ComposableSingletonsConfirmRemoveDeviceKt {
  internal val previewContent: @Composable () -> Unit = {
    ConfirmRemoveDevice(deviceName = "Pixel 6")
  }
}
