/*
 * Holds a screen's name and selected entries; the nested Item carries one row's display data and
 * flags.
 */
package hk.norrezo.ui.screen.download.remote.detail

import hk.norrezo.core.ui.icon.QualityIconUiState

data class RemoteDetailUiState(
    val name: String = "",
    val selections: Set<String> = emptySet(),
) {
    /**
     * Read from the Set each time, so duplicates never count twice and an empty selection gives 0.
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
        val pending: Boolean
    )
}
