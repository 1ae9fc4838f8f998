/*
 * Immutable state for the add screen, which offers select-all from the two counts rather than from
 * the rows' checked flags.
 */
package hk.norrezo.ui.screen.download.add

import hk.norrezo.core.model.ui.list.AudioListItemUiState

data class AddUiState(
    val downloadQuality: Int = 0,
    val list: List<AudioListItemUiState> = listOf(),
    val selectedCount: Int = 0,
    val totalCount: Int = list.count(),
) {
    /**
     * For the preview's five rows with one selected, 1 < 5 gives true.
     */
    val selectAllEnabled: Boolean
        get() = selectedCount < totalCount
}
