/*
 * Immutable state for the device restore screen, holding the current dialog, a selected-entry
 * count and the list rows.
 */
package hk.norrezo.feature.download.restore.device

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.dialog.DialogUiState

data class DeviceUiState constructor(
    val dialogUiState: DialogUiState = DialogUiState.None,
    val selectedCount: Int = 0,
    val list: List<ListItemUiState> = emptyList()
) {

    /**
     * Implements ICheckable through selected and key; the other fields are display-ready strings.
     */
    data class ListItemUiState constructor(
        override val selected: Boolean,
        override val key: Key,
        val name : String,
        val type : String,
        val count : String,
        val lastUsedDate : String,
    ) : ICheckable

}
