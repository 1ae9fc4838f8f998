/*
 * Wraps the download-only flag and sort order into a filter UI state, passing them to the
 * constructor with sort order first.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.constant.SortBy

internal class FilterUiStateFunction {
    suspend operator fun invoke(downloadOnly: Boolean, sortBy: SortBy): UserPlaylistUiState.FilterUiState {
        return UserPlaylistUiState.FilterUiState(
            sortBy,
            downloadOnly,
        )
    }
}
