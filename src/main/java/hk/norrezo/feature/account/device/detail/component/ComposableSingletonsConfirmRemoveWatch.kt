/*
 * Keeps a ready-made composable that renders the watch removal confirmation with a sample name.
 */
package hk.norrezo.feature.account.device.detail.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsConfirmRemoveWatch {
    val sampleDialog: @Composable () -> Unit = {
        ConfirmRemoveWatch("Pixel 6")
    }
}
