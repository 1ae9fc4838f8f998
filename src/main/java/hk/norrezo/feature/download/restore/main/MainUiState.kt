/*
 * Holds the immutable state of the device-restore screen: the dialog shown, how many devices are
 * selected, and one checkable, preformatted row per device.
 */
package hk.norrezo.feature.download.restore.main

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.dialog.DialogUiState

data class MainUiState(
    val dialogUiState: DialogUiState = DialogUiState.None,
    val selectedCount: Int = 0,
    val list: List<ListItemUiState> = listOf(),
) {
    data class ListItemUiState(
        override val selected: Boolean,
        override val key: Key,
        val name: String,
        val type: String,
        val count: String,
        val lastUsedDate: String, // yyyy-MM-dd
    ) : ICheckable
}
