/*
 * Assembles the voting list screen state from twelve positional flows covering eligibility, vote
 * counts, the current rows, selections and loading flags. Besides passing values through, it
 * derives three values: a combined loading flag, a total of votes cast plus pending selections,
 * and whether voted rows alone reach the maximum. Once all twelve flows have emitted, a new state
 * is emitted each time any of them changes.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class VoteListUiStateFlow(
    private val flows: Array<out Flow<Any?>>,
) : Flow<VoteListUiState> {
    override suspend fun collect(collector: FlowCollector<VoteListUiState>) {
        // The index used in each cast below is the contract with the caller that builds the flow
        // array. Reordering those flows either mismatches fields or throws.
        combineTransform<Any?, VoteListUiState>(*flows) {
            @Suppress("UNCHECKED_CAST")
            val isFullPage = it[0] as Boolean

            // Only this slot tolerates a null or non-list value, which becomes an empty list
            // below. Every other slot throws on a mismatch.
            @Suppress("UNCHECKED_CAST")
            val list = it[1] as? List<VotingListItemUiState>

            @Suppress("UNCHECKED_CAST")
            val username = it[2] as String

            @Suppress("UNCHECKED_CAST")
            val voteCount = it[3] as Int

            @Suppress("UNCHECKED_CAST")
            val remainingVoteCount = it[4] as Int

            @Suppress("UNCHECKED_CAST")
            val selectedSongList = it[5] as List<String>

            @Suppress("UNCHECKED_CAST")
            val enableAddSongButton = it[6] as Boolean

            @Suppress("UNCHECKED_CAST")
            val submitButtonState = it[7] as SubmitButtonUiState

            @Suppress("UNCHECKED_CAST")
            val maxVoteCount = it[8] as Int

            @Suppress("UNCHECKED_CAST")
            val eligibleUiState = it[9] as EligibleUiState

            @Suppress("UNCHECKED_CAST")
            val isLoading = it[10] as Boolean

            @Suppress("UNCHECKED_CAST")
            val isRefreshing = it[11] as Boolean

            // votedCount adds rows already voted to pending song selections, while isAllIn
            // compares voted rows only. With 3 voted rows, 2 selected songs and a maximum of 5,
            // votedCount is 5 but isAllIn is false.
            val voteList = list ?: emptyList()
            val votedItemCount = voteList.count { item -> item.isVoted }

            // The loading state is shown during either the initial load or a refresh.
            emit(
                VoteListUiState(
                    isLoading = isLoading || isRefreshing,
                    eligibleUiState = eligibleUiState,
                    list = voteList,
                    isFullPage = isFullPage,
                    maxVoteCount = maxVoteCount,
                    username = username,
                    enableAddSongButton = enableAddSongButton,
                    voteCount = voteCount,
                    remainingVoteCount = remainingVoteCount,
                    votedCount = votedItemCount + selectedSongList.size,
                    isAllIn = votedItemCount == maxVoteCount,
                    submitButtonState = submitButtonState,
                ),
            )
        }.collect(collector)
    }
}
