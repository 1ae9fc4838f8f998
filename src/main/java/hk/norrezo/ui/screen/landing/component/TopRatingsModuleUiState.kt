/*
 * Immutable display state for a top-ratings module: a list of tagged cards, each holding keyed
 * item rows.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key

data class TopRatingsModuleUiState(val cards: List<CardUiState>) {
    /**
     * Always false, and not derived from cards.
     */
    val showMore: Boolean get() = false

    data class CardUiState(
        val tag: TopRatingsTag,
        val items: List<ListItemUiState>,
    )

    data class ListItemUiState(
        val key: Key,
        val title: String,
        val artist: String,
        val thumbnail: String?,
    )
}
