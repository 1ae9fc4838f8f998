package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key

/**
 * The key may be null, and showMore reads it, so a null key hides the "show more" button.
 */
data class ListModuleUiState(
    val key: Key?,
    val title: String,
    val description: String?,
    val background: String?,
    val cards: List<CardUiState>,
) {
    /**
     * The "show more" button is shown only when a key is available.
     */
    val showMore: Boolean get() = key != null

    data class CardUiState(
        val key: Key?,
        val title: String,
        val items: List<ListItemUiState>,
    )

    /**
     * Unlike a card, each list item always has a key.
     */
    data class ListItemUiState(
        val key: Key,
        val title: String,
        val artist: String,
        val thumbnail: String?,
    )
}
