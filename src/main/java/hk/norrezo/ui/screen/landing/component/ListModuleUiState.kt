/*
 * Converts a list landing group into UI state. The secondary constructor maps each group module to
 * a card and each product to an item, keeping the source order.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.landing.LandingGroup

data class ListModuleUiState(
    val key: Key?,
    val title: String,
    val description: String?,
    val background: String?,
    val cards: List<CardUiState>,
) {
    /**
     * Fields are copied as they are, so the group's target becomes this state's key and decides
     * whether the show-more action appears.
     */
    constructor(
        group: LandingGroup.ListGroup,
    ) : this(
        key = group.target,
        title = group.title,
        description = group.description,
        background = group.background,
        cards = group.list.map { module ->
            CardUiState(
                key = module.target,
                title = module.title,
                items = module.list.map { product ->
                    ListItemUiState(
                        key = product.key,
                        title = product.title,
                        artist = product.artistName,
                        thumbnail = product.thumbnail,
                    )
                }
            )
        }
    )

    /**
     * Computed on every read from key, so it cannot drift from it. A null key gives false.
     */
    val showMore: Boolean
        get() = key != null

    data class CardUiState(
        val key: Key?,
        val title: String,
        val items: List<ListItemUiState>,
    )

    /**
     * Unlike a card, an item always has a non-null key.
     */
    data class ListItemUiState(
        val key: Key,
        val title: String,
        val artist: String,
        val thumbnail: String?,
    )
}
