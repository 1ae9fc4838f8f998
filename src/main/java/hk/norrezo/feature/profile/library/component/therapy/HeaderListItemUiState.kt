/*
 * Immutable UI state for a title with two separate item lists, both empty by default.
 */
package hk.norrezo.feature.profile.library.component.therapy

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.Key

data class HeaderListItemUiState(
    val title: String = "",
    val items1: List<ItemUiState> = emptyList(),
    val items2: List<ItemUiState> = emptyList(),
) {

    data class ItemUiState(
        val type: String,
        val id: String,
        val title: String,
        val thumbnail: String,
    ) : IKey {
        /**
         * Built on each read from type and id only; title and thumbnail play no part.
         */
        override val key: Key
            get() = Key(type, id)
    }
}
