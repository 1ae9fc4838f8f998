/*
 * Holds the artist list shown for reordering, which stays empty until the repository first emits.
 */
package hk.norrezo.ui.screen.collection.artist.reorder

import hk.norrezo.core.model.ui.list.ArtistListItemUiState

data class ArtistReorderUiState(
    val list: List<ArtistListItemUiState> = emptyList(),
)
