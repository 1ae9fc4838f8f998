/*
 * Merges the vote list, bottom sheet and top 50 states into one VotingUiState stream and rebuilds
 * it whenever any source emits.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class VotingUiStateFlow(
    private val voteListUiStateFlow: Flow<VoteListUiState>,
    private val voteBottomSheetUiStateFlow: Flow<VoteBottomSheetUiState>,
    private val top50UiStateFlow: Flow<Top50UiState>
) : Flow<VotingUiState> {

    override suspend fun collect(collector: FlowCollector<VotingUiState>) {
        // combine emits nothing until all three flows have emitted at least once. After that it
        // pairs each new value with the latest of the other two, and the named arguments place
        // each state correctly despite the differing order.
        combine(
            voteListUiStateFlow,
            voteBottomSheetUiStateFlow,
            top50UiStateFlow,
            transform = { voteListUiState, voteBottomSheetUiState, top50UiState ->
                VotingUiState(
                    voteListUiState = voteListUiState,
                    top50UiState = top50UiState,
                    voteBottomSheetUiState = voteBottomSheetUiState
                )
            }
        ).collect(collector)
    }
}
