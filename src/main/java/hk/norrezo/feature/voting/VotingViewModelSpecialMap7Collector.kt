/*
 * Forwards each list keeping only items whose isVoted is true, so a list with none voted is sent
 * as empty.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.FlowCollector

internal class VotingViewModelSpecialMap7Collector(
    private val collector: FlowCollector<List<VotingListItemUiState>>,
) : FlowCollector<List<VotingListItemUiState>> {
    override suspend fun emit(value: List<VotingListItemUiState>) {
        collector.emit(
            value.filter { it.isVoted }
        )
    }
}
