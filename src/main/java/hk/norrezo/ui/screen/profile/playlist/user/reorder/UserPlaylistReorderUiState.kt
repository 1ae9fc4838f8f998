/*
 * Holds the rows the reorder screen shows, empty by default.
 */
package hk.norrezo.ui.screen.profile.playlist.user.reorder

import hk.norrezo.core.model.ui.list.IListItemUiState

data class UserPlaylistReorderUiState(
    val list                : List<IListItemUiState> = listOf(),
)
