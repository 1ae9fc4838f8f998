/*
 * Holds the screen's name and a set of selection strings, plus a nested Item type describing each
 * listed track's display fields and pending flag.
 */
package hk.norrezo.feature.download.remote.detail

import hk.norrezo.core.ui.icon.QualityIconUiState

data class RemoteDetailUiState(
    val name: String = "",
    val selections: Set<String> = emptySet(),
) {
    /**
     * Computed from the set on every read, so a repeated selection counts once and an empty set
     * gives zero.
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
