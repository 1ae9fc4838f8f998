/*
 * Immutable state for the removal screen: the dialog, the checked audio list and the selection
 * counts.
 */
package hk.norrezo.feature.download.remove

import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState

data class RemoveUiState(
    val dialogUiState: DialogUiState = DialogUiState.None,
    val list: List<CheckedAudioListItemUiState> = listOf(),
    val selectedCount: Int = 0,
    val totalCount: Int = list.size,
) {
    /**
     * With 3 of 5 selected this is true; at 5 of 5 it becomes false.
     */
    val selectAllEnabled get() = selectedCount < totalCount
}
