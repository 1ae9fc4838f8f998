/*
 * Immutable state for storage settings, combining an overall load status, space figures for device
 * and SD locations, cache and download summaries, and the currently open dialog.
 */
package hk.norrezo.feature.setting.storage

import hk.norrezo.core.ui.model.LoadUiState

data class StorageUiState(
    val loadUiState: LoadUiState =  LoadUiState.Loading,
    val device: LocationUiState = LocationUiState(),
    val sd: LocationUiState = LocationUiState(),
    val cacheUiState: CacheUiState = CacheUiState(),
    val downloadUiState: DownloadUiState = DownloadUiState(),
    val dialogUiState: DialogUiState = DialogUiState.None
) {
    /**
     * Space values are preformatted strings that stay empty until filled, while selected marks the
     * active location.
     */
    data class LocationUiState(
        val loadUiState: LoadUiState = LoadUiState.Loading,
        val freeSpace: String = "",
        val totalSpace: String = "",
        val selected: Boolean = false
    )

    data class CacheUiState(
        val enable: Boolean = false,
        val cacheSize: String = ""
    )

    data class DownloadUiState(
        val downloadCount: Int = 0,
        val downloadSize: String = ""
    )

    /**
     * None means no dialog is shown; every other object names one specific dialog to display.
     */
    sealed class DialogUiState {
        object None : DialogUiState()

        object SwitchToDevice: DialogUiState()

        object SwitchToSD : DialogUiState()

        object ClearCache : DialogUiState()

        object DeleteAllDownload : DialogUiState()
    }
}
