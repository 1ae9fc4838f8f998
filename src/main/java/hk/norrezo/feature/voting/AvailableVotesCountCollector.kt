/*
 * Turns each nullable votes response into its available vote count, sending zero downstream when
 * the response itself is null.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.api.v2.voting.model.VotesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableVotesCountCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<VotesResponse?> {
    override suspend fun emit(value: VotesResponse?) {
        collector.emit(
            value?.availableVotes ?: 0
        )
    }
}
