/*
 * Holds the genre screen's state as a list of checkable items, each keyed by its type string, so
 * items with equal types share a key.
 */
package hk.norrezo.ui.screen.setting.running.genre

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key

data class RunGenreUiState(
    val list: List<ItemUiState> = emptyList(),
) {
    data class ItemUiState(
        override val checked: Boolean,
        val iconRes: Int,
        val textRes: Int,
        val type: String,
    ) : ICheckable {
        override val key: Key
            get() = Key(type)
    }
}
