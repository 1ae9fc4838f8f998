/*
 * Wraps a source flow so each collector receives values through a CheckedVotesPruner, which prunes
 * checked votes as they pass.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckedVotesPrunerFlow(
    private val source: Flow<Any?>,
    private val viewModel: VotingViewModel
) : Flow<List<String>?> {

    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        source.collect(CheckedVotesPruner(collector, viewModel))
    }
}
