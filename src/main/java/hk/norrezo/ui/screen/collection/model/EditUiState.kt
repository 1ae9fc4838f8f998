/*
 * Holds edit-mode selection state; the total and indexes are recomputed from the list on each
 * read.
 */
package hk.norrezo.ui.screen.collection.model

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.ui.dialog.DialogUiState

data class EditUiState(
    val dialogUiState: DialogUiState = DialogUiState.None,
    val selectedCount: Int = 0,
    val list: List<ICheckable> = emptyList()
) {
    val total: Int
        get() = list.size

    /**
     * A list of three items gives [0, 1, 2].
     */
    val indexes: List<Int>
        get() = List(list.size) { it }.toList()

    /**
     * False once every item counts as selected, and also for an empty list with zero selected.
     */
    val selectAllEnabled: Boolean
        get() = selectedCount < total
}
