/*
 * Sends downstream only the items whose isVoted is true, in their original order, and sends an
 * empty list when none are voted.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.FlowCollector

internal class VotingViewModelSpecialMap8Collector(
    private val collector: FlowCollector<List<VotingListItemUiState>>,
) : FlowCollector<List<VotingListItemUiState>> {
    override suspend fun emit(value: List<VotingListItemUiState>) {
        collector.emit(
            value.filter {
                it.isVoted
            }
        )
    }
}
