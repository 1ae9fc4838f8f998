/*
 * Immutable state for a collection edit screen; the derived properties are recomputed from the
 * list and counts on every read.
 */
package hk.norrezo.feature.collection.model

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.dialog.DialogUiState

data class CollectionEditUiState(
    val dialogUiState: DialogUiState = DialogUiState.None,
    val total: Int = 0,
    val selectedCount: Int = 0,
    val list: List<ICheckable> = emptyList(),
) {
    /**
     * Turns false once everything is selected, e.g. total 5 with selectedCount 5.
     */
    val selectAllEnabled: Boolean
        get() = selectedCount < total
    val indexes: List<Int>
        get() = list.indices.toList()
    val keySets: Set<Key>
        get() = list.map { it.key }.toSet()
}
