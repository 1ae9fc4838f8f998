/*
 * Immutable state for the storage settings screen: load status, device and SD locations, cache and
 * download summaries, and the open confirmation dialog; the defaults describe a loading screen
 * with no dialog.
 */
package hk.norrezo.ui.screen.setting.storage

import hk.norrezo.core.ui.model.LoadUiState

data class StorageUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val device: LocationUiState = LocationUiState(),
    val sd: LocationUiState = LocationUiState(),
    val cacheUiState: CacheUiState = CacheUiState(),
    val downloadUiState: DownloadUiState = DownloadUiState(),
    val dialogUiState: DialogUiState = DialogUiState.None,
) {
    /**
     * Each location has its own load state; space values are kept as strings, empty by default.
     */
    data class LocationUiState(
        val loadUiState: LoadUiState = LoadUiState.Loading,
        val freeSpace: String = "",
        val totalSpace: String = "",
        val selected: Boolean = false,
    )

    data class CacheUiState(
        val enable: Boolean = false,
        val cacheSize: String = "",
    )

    data class DownloadUiState(
        val downloadCount: Int = 0,
        val downloadSize: String = "",
    )

    /**
     * A single value here means at most one dialog is open at a time; None shows none.
     */
    sealed class DialogUiState {
        object None : DialogUiState()
        object SwitchToDevice : DialogUiState()
        object SwitchToSD : DialogUiState()
        object DeleteAllDownload : DialogUiState()
        object ClearCache : DialogUiState()
    }

}
