/*
 * Holds checkable items, a selection count and the core dialog state; the derived values are
 * recomputed from the list on every read.
 */
package hk.norrezo.feature.collection.model

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.ui.dialog.DialogUiState

data class EditUiState(
    val dialogUiState: DialogUiState = DialogUiState.None,
    val selectedCount: Int = 0,
    val list: List<ICheckable> = listOf(),
) {
    val total: Int
        get() = list.size

    /**
     * Selecting all is disabled once the count reaches the total, for example 3 of 3, and also for
     * an empty list (0 < 0 is false).
     */
    val selectAllEnabled: Boolean
        get() = selectedCount < total

    val indexes: List<Int>
        get() = list.indices.toList()
}
