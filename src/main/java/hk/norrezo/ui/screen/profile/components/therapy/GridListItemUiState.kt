/*
 * Holds a titled list of grid items, each identified through a key made from its type and id.
 */
package hk.norrezo.ui.screen.profile.components.therapy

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
         * Built anew on each read from type and id only; thumbnail plays no part.
         */
        override val key: Key
            get() = Key(type, id)
    }
}
