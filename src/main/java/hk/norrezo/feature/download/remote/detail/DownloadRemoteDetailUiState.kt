/*
 * Holds the detail screen's name and selected keys, with a nested model describing each listed
 * row.
 */
package hk.norrezo.feature.download.remote.detail

import hk.norrezo.core.ui.icon.QualityIconUiState

data class DownloadRemoteDetailUiState(
    val name: String = "",
    val selections: Set<String> = emptySet(),
) {
    /**
     * Computed from the set on each read, so repeated keys count once and an empty selection gives
     * 0.
     */
    val selectedCount: Int
        get() = selections.size

    data class Item(
        val id: String,
        val contentName: String,
        val artistName: String,
        val albumTitle: String,
        val imageUrl: String,
        val qualityIconUiState: QualityIconUiState,
        val isStudioMaster: Boolean,
        val isUpSample: Boolean,
        val pending: Boolean,
    )
}
