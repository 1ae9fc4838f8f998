/*
 * Holds what one card shows: a key, a multi-language title, an optional thumbnail and a list of
 * text lines.
 */
package hk.norrezo.ui.screen.category.card.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage

data class CardItemUiState(
    val key: Key,
    val title: MultiLanguage,
    val thumbnail: String? = null,
    val list: List<String> = emptyList(),
)
