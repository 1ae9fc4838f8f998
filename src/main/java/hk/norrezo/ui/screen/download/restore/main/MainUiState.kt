/*
 * Immutable state for a restore list screen, holding the current dialog, a selected count and the
 * rows, each exposing its checked flag and key through ICheckable.
 */
package hk.norrezo.ui.screen.download.restore.main

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.dialog.DialogUiState

data class MainUiState(
    val dialogUiState: DialogUiState = DialogUiState.None,
    val selectedCount: Int = 0,
    val list: List<ListItemUiState> = emptyList(),
) {
    /**
     * Count and last-used date are held as strings, so formatting is done before the row is built.
     */
    data class ListItemUiState(
        override val checked: Boolean,
        override val key: Key,
        val name: String,
        val type: String,
        val count: String,
        val lastUsedDate: String,
    ) : ICheckable
}
