/*
 * Display data for one card: key, title, optional thumbnail, text lines.
 */
package hk.norrezo.feature.profile.category.card.component

import hk.norrezo.core.model.Key

data class CardItemUiState(
    val key: Key,
    val title: String,
    val thumbnail: String? = null,
    val list: List<String> = emptyList(),
)
