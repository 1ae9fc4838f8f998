/*
 * Immutable state for the vote list screen, starting in loading; the vote counters are stored as
 * given and are never checked against each other.
 */
package hk.norrezo.feature.voting

import kotlin.collections.emptyList

data class VoteListUiState(
    val isLoading: Boolean = true,
    val eligibleUiState: EligibleUiState = EligibleUiState.None,
    val votesList: List<VotingListItemUiState> = emptyList(),
    val isList: Boolean = true,
    val votesQuota: Int = 0,
    val searchKeyword: String = "",
    val searchNoResult: Boolean = false,
    val remainingVotes: Int = 0,
    val availableVotes: Int = 0,
    val selectedVotes: Int = 0,
    val isVotedAll: Boolean = false,
    val submitButtonUiState: SubmitButtonUiState = SubmitButtonUiState.None,
) {

    /**
     * Builds a new VotingSuccessUiState on every read by copying the four vote counters, so it
     * always matches this state.
     */
    val votingSuccessUiState: VotingSuccessUiState
        get() = VotingSuccessUiState(
            selectedVotes = selectedVotes,
            availableVotes = availableVotes,
            remainingVotes = remainingVotes,
            isVotedAll = isVotedAll,
        )
}
