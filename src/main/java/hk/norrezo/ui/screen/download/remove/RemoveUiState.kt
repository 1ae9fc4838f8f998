/*
 * Holds the removal screen's dialog, item list and selection counts together as one immutable
 * state value.
 */
package hk.norrezo.ui.screen.download.remove

import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.dialog.DialogUiState

data class RemoveUiState(
    val dialogUiState: DialogUiState = DialogUiState.None,
    val list: List<AudioListItemUiState> = emptyList(),
    val selectedCount: Int = 0,
    val totalCount: Int = list.size,
) {
    /**
     * False once every item is selected, or when both counts are zero.
     */
    val selectAllEnabled: Boolean
        get() = selectedCount < totalCount
}
