/*
 * Each selectable genre item takes its key from its type string, so two items with the same type
 * share a key.
 */
package com.ralvolin.moov.fragment.running.genre

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.model.Key

data class RunGenreUiState(
    val list: List<ItemUiState> = emptyList(),
) {
    data class ItemUiState(
        override val selected: Boolean,
        val iconRes: Int,
        val textRes: Int,
        val type: String,
    ) : ICheckable {
        override val key: Key
            get() = Key(type)
    }
}
