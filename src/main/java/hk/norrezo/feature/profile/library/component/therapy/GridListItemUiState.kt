/*
 * Immutable UI state for a titled grid of items.
 */
package hk.norrezo.feature.profile.library.component.therapy

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.Key

data class GridListItemUiState(
    val title: String = "",
    val items: List<ItemUiState> = emptyList(),
) {

    data class ItemUiState(
        val type: String,
        val id: String,
        val thumbnail: String? = null,
    ) : IKey {
        /**
         * Built on each read from type and id only, so the thumbnail plays no part in it.
         */
        override val key: Key
            get() = Key(type, id)
    }
}
