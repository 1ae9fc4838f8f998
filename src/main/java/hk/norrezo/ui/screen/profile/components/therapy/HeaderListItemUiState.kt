/*
 * Describes a titled header whose items are split into two rows, each an ordered list.
 */
package hk.norrezo.ui.screen.profile.components.therapy

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.Key

data class HeaderListItemUiState(
    val title: String = "",
    val firstRowItems: List<ItemUiState> = emptyList(),
    val secondRowItems: List<ItemUiState> = emptyList(),
) {

    data class ItemUiState(
        val type: String,
        val id: String,
        val title: String,
        val thumbnail: String,
    ) : IKey {
        /**
         * Rebuilt on each read from type and id only, so title and thumbnail never affect the key.
         */
        override val key: Key
            get() = Key(type, id)
    }
}
