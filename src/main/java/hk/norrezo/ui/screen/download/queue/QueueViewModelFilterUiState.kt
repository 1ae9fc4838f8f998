/*
 * Bundles the hi-res-only and pending-only toggles with the sort order into a FilterUiState, as a
 * suspend function of those three values.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.constant.SortBy
import hk.norrezo.ui.screen.download.queue.QueueUiState.FilterUiState

internal class QueueViewModelFilterUiState : suspend (Boolean, Boolean, SortBy) -> FilterUiState {
    override suspend operator fun invoke(
        hiResOnly: Boolean,
        pendingOnly: Boolean,
        sortBy: SortBy,
    ): FilterUiState {
        return FilterUiState(hiResOnly, pendingOnly, sortBy)
    }
}
