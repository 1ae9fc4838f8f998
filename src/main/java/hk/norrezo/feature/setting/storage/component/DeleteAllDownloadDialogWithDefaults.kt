/*
 * Shows DeleteAllDownloadDialog with no arguments, so every parameter takes its default.
 */
package hk.norrezo.feature.setting.storage.component

import androidx.compose.runtime.Composable

@Composable
public fun DeleteAllDownloadDialogWithDefaults() {
    DeleteAllDownloadDialog()
}
