/*
 * Holds the rows for the playlist reorder screen, which start empty.
 */
package hk.norrezo.ui.screen.collection.playlist.reorder

import hk.norrezo.core.model.ui.list.IListItemUiState

data class PlaylistReorderUiState(
    val list: List<IListItemUiState> = emptyList()
)
