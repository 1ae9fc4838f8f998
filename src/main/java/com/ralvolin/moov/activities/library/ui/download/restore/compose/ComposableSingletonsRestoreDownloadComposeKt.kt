/*
 * Holds one composable lambda that stacks the restore-download composables vertically in a Column.
 * Each gets fixed literal arguments and empty callbacks, so all of them can render together
 * without live data.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ralvolin.moov.activities.library.ui.download.restore.model.RestoreDownloadResult
import hk.norrezo.core.model.DownloadDevice

// Sample content rendering each restore-download component with placeholder data.
object ComposableSingletonsRestoreDownloadComposeKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        Column {
            RestoreDeviceHeader()
            // The same literal Item is built again for the selectable row below, so the preview
            // and selectable rows show identical text.
            RestorePreviewListItem(RestoreDownloadResult.Item("", false, "SD", false, false, "Name", "", "Artist name", "Album title"))
            RestoreSelectError(5)
            RestoreSelectListItem(true, RestoreDownloadResult.Item("", false, "SD", false, false, "Name", "", "Artist name", "Album title"), {})
            // The empty lambda passed here and on the select row makes taps do nothing in this
            // sample.
            DownloadDeviceListItem(DownloadDevice("n/a", "Device name", "Device type", "Device storage", 999, null, ""), {})
        }
    }
}
