/*
 * Immutable state for the add screen: quality, checkable rows and selection counts.
 */
package hk.norrezo.feature.download.add

import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState

/**
 * totalCount is taken from list only at construction; copy() with a new list keeps the old count
 * unless totalCount is passed too.
 */
data class AddUiState(
    val downloadQuality : Int = 0,
    val list : List<CheckedAudioListItemUiState> = emptyList(),
    val selectedCount : Int = 0,
    val totalCount : Int = list.size,
) {
    /**
     * False once every row is selected, and for an empty list (0 < 0).
     */
    val selectAllEnabled: Boolean
        get() = selectedCount < totalCount
}
