/*
 * Holds the album rows shown by the reorder screen, empty by default.
 */
package hk.norrezo.ui.screen.collection.album.reorder

import hk.norrezo.core.model.ui.list.AlbumListItemUiState

data class AlbumReorderUiState(
    val list: List<AlbumListItemUiState> = listOf(),
)
