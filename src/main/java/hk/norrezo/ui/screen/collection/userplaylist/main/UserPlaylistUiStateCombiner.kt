/*
 * Merges header, dialog, filter and item states into one screen state: null items give Loading, a
 * non-empty list gives Success, and an empty list gives Error.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState

fun combineUiState(
    headerUiState: UserPlaylistUiState.HeaderUiState,
    dialogUiState: UserPlaylistUiState.DialogUiState,
    filterUiState: UserPlaylistUiState.FilterUiState,
    items: List<IListItemUiState>?,
    isOwner: Boolean,
): UserPlaylistUiState {
    // Null means the items have not arrived yet, so the other inputs are dropped.
    if (items == null) {
        return UserPlaylistUiState.Loading
    }
    // Clear downloads is offered when at least one audio item in the list is downloaded.
    if (items.isNotEmpty()) {
        return UserPlaylistUiState.Success(
            headerUiState = headerUiState,
            tracks = items,
            filterUiState = filterUiState,
            moreUiState = UserPlaylistUiState.MoreUiState.Default(
                isOwner = isOwner,
                showClearDownloads = items.any { it is AudioListItemUiState && it.downloaded },
                showSortButton = items.isNotEmpty(),
            ),
            dialogUiState = dialogUiState,
        )
    } else {
        return UserPlaylistUiState.Error(headerUiState, filterUiState)
    }
}
