/*
 * Holds the counts and checkable items for the selection screen.
 */
package hk.norrezo.feature.collection.playlist.add.select.item

import hk.norrezo.core.model.ICheckable

data class SelectItemUiState(
    val totalCount: Int = 0,
    val selectedCount: Int = 0,
    val list: List<ICheckable> = listOf(),
) {
    /**
     * Items that share a key collapse to one entry in this set.
     */
    val keySets get() = list.map { it.key }.toSet()
    /**
     * True only while selectedCount is below totalCount, e.g. 3 of 5 selected enables it and 5 of
     * 5 does not.
     */
    val selectAllEnabled get() = selectedCount < totalCount
}
