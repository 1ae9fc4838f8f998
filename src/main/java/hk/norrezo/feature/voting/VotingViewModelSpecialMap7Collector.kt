package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.FlowCollector

internal class VotingViewModelSpecialMap7Collector(
    private val `$this_unsafeFlow`: FlowCollector<List<VotingListItemUiState>>,
) : FlowCollector<List<VotingListItemUiState>> {
    /**
     * Order is kept; an input with no voted items emits an empty list, not nothing.
     */
    override suspend fun emit(value: List<VotingListItemUiState>) {
        `$this_unsafeFlow`.emit(
            value.filter { it.isVoted }
        )
    }
}
