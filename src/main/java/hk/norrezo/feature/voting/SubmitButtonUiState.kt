/*
 * Four mutually exclusive button states, of which only SubmitUiState and MyVotesUiState carry a
 * selected-vote count.
 */
package hk.norrezo.feature.voting

sealed interface SubmitButtonUiState {
    data class SubmitUiState(
        val selectedVotes: Int = 0,
        val hasVoted: Boolean = false,
    ) : SubmitButtonUiState

    data class MyVotesUiState(
        val selectedVotes: Int = 0,
    ) : SubmitButtonUiState

    /**
     * These object states hold no data, so every instance of each is equal.
     */
    data object PostVotedUiState : SubmitButtonUiState
    data object None : SubmitButtonUiState
}
