/*
 * Exposes a votes response flow as an Int flow: each collection collects the source once, and
 * every response is converted through AvailableVotesCountCollector.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.api.v2.voting.model.VotesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableVotesCountFlow(
    private val source: Flow<VotesResponse?>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(
            AvailableVotesCountCollector(
                collector
            )
        )
    }
}
