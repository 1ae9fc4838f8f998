/*
 * Wraps an upstream sort-order flow. Each collection starts its own collection of upstream through
 * a new SortByFilterCollector, and nothing is buffered or shared in between.
 */
package hk.norrezo.feature.collection.artist.main

import hk.norrezo.core.constant.SortBy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted sort order to a filter state. */
internal class SortByFilterFlow(
    private val upstream: Flow<SortBy>
) : Flow<ArtistUiState.FilterUiState> {
    override suspend fun collect(collector: FlowCollector<ArtistUiState.FilterUiState>) {
        upstream.collect(
            SortByFilterCollector(collector)
        )
    }
}
