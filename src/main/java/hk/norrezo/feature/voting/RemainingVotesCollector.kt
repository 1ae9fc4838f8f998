/*
 * Forwards each votes response's remaining vote count, and emits -1 when the response or its count
 * is null.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.api.v2.voting.model.VotesResponse
import kotlinx.coroutines.flow.FlowCollector

class RemainingVotesCollector(private val collector: FlowCollector<Int>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit((value as VotesResponse?)?.remainingVotes ?: -1)
    }
}
