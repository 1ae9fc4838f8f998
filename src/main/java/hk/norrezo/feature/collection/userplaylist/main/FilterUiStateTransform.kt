/*
 * Packs the download-only flag and the sort order into the filter part of the playlist UI state.
 */
package hk.norrezo.feature.collection.userplaylist.main

import hk.norrezo.core.constant.SortBy

internal class FilterUiStateTransform {
    suspend operator fun invoke(
        downloadOnly: Boolean,
        sortBy: SortBy,
    ) = UserPlaylistUiState.FilterUiState(
        sortBy = sortBy,
        downloadOnly = downloadOnly,
    )
}
