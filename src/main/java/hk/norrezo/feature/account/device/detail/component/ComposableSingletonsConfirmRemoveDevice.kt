/*
 * Keeps a ready-made composable that renders the device removal confirmation with a sample name.
 */
package hk.norrezo.feature.account.device.detail.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsConfirmRemoveDevice {
    val sampleDialog: @Composable () -> Unit = {
        ConfirmRemoveDevice("Pixel 6")
    }
}
