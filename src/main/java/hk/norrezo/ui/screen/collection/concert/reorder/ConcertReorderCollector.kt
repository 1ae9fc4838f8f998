/*
 * Turns each emitted list of Profile.Concert into one ConcertReorderUiState, mapping every
 * concert, in order, to a ConcertListItemUiState.
 */
package hk.norrezo.ui.screen.collection.concert.reorder

import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ui.list.ConcertListItemUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see ConcertReorderFlow
 */
internal class ConcertReorderCollector : FlowCollector<List<Profile.Concert>> {
    /**
     * Downstream receiver set once in the constructor; every mapped state goes to it.
     */
    private lateinit var collector: FlowCollector<ConcertReorderUiState>
    constructor(collector: FlowCollector<ConcertReorderUiState>) {
        this.collector = collector
    }

    override suspend fun emit(value: List<Profile.Concert>) {
        val list = value.map(::ConcertListItemUiState)
        collector.emit(value = ConcertReorderUiState(list))
    }
}
