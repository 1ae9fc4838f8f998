/*
 * Turns a collector of filter states into a collector of sort orders. Each SortBy is wrapped in a
 * FilterUiState and passed straight on within the same emit call.
 */
package hk.norrezo.feature.collection.artist.main

import hk.norrezo.core.constant.SortBy

import kotlinx.coroutines.flow.FlowCollector

internal class SortByFilterCollector(
    private val collector: FlowCollector<ArtistUiState.FilterUiState>,
) : FlowCollector<SortBy> {
    override suspend fun emit(value: SortBy) {
        ArtistUiState.FilterUiState(
            currentSortBy = value
        ).let {
            collector.emit(it)
        }
    }
}
