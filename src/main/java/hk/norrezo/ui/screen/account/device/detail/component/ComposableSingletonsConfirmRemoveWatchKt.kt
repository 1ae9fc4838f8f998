/*
 * Stores one composable lambda that shows ConfirmRemoveWatch with a sample name.
 */
package hk.norrezo.ui.screen.account.device.detail.component

import androidx.compose.runtime.Composable

public object ComposableSingletonsConfirmRemoveWatchKt {
  internal val previewContent: @Composable () -> Unit = {
    ConfirmRemoveWatch(deviceName = "Pixel 6")
  }
}
