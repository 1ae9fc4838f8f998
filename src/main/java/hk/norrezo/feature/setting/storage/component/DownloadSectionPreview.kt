/*
 * Renders DownloadSection with a default-constructed DownloadUiState, so the section can be shown
 * without real download data.
 */
package hk.norrezo.feature.setting.storage.component

import androidx.compose.runtime.Composable
import hk.norrezo.feature.setting.storage.StorageUiState

@Composable
public fun DownloadSectionPreview() {
    DownloadSection(StorageUiState.DownloadUiState())
}
