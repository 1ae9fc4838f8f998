/*
 * Carries counts and checkable items for selection, deriving a key set and select-all
 * availability.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key

data class SelectItemUiState(
    val totalCount: Int = 0,
    val selectedCount: Int = 0,
    val list: List<ICheckable> = emptyList(),
) {
    val keySets: Set<Key>
        get() = list.map { it.key }.toSet()

    /**
     * E.g. 3 of 5 selected gives true; 5 of 5 gives false.
     */
    val selectAllEnabled: Boolean
        get() = selectedCount < totalCount
}
