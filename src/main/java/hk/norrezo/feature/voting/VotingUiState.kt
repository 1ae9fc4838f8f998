/*
 * Combines the vote list, top 50 and bottom sheet states, each built from its defaults.
 */
package hk.norrezo.feature.voting

data class VotingUiState(
    val voteListUiState: VoteListUiState = VoteListUiState(),
    val top50UiState: Top50UiState = Top50UiState(),
    val voteBottomSheetUiState: VoteBottomSheetUiState = VoteBottomSheetUiState(),
)
