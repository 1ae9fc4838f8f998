/*
 * Vote counts and an all-voted flag, which default to zero and false.
 */
package hk.norrezo.feature.voting

data class VotingSuccessUiState(
    val selectedVotes: Int = 0,
    val availableVotes: Int = 0,
    val remainingVotes: Int = 0,
    val isVotedAll: Boolean = false,
)
