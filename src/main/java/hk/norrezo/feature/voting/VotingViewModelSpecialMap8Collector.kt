package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.FlowCollector

internal class VotingViewModelSpecialMap8Collector(
    private val `$this_unsafeFlow`: FlowCollector<List<VotingListItemUiState>>,
) : FlowCollector<List<VotingListItemUiState>> {
    /**
     * Every upstream list is re-emitted filtered, including empty results, so downstream clears
     * too.
     */
    override suspend fun emit(value: List<VotingListItemUiState>) {
        `$this_unsafeFlow`.emit(
            value.filter {
                it.isVoted
            }
        )
    }
}
