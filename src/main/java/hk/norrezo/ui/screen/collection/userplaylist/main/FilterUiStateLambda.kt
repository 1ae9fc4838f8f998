/*
 * Wraps a download-only flag and a sort order into a new FilterUiState, with no other processing.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.constant.SortBy

internal class FilterUiStateLambda() {
    suspend operator fun invoke(downloadOnly: Boolean, sortBy: SortBy): UserPlaylistUiState.FilterUiState {
        return UserPlaylistUiState.FilterUiState(
            sortBy = sortBy,
            downloadOnly = downloadOnly
        )
    }
}
