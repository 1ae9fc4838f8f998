/*
 * Chooses the submit button state from the selected artists and songs and the available vote
 * count.
 */
package hk.norrezo.feature.voting

internal fun VotingViewModel.submitButtonUiState(
    selectedArtist: List<String>,
    selectedSongs: List<VotingListItemUiState>,
    availableVotes: Int,
): SubmitButtonUiState {
    val votes = selectedArtist.size + selectedSongs.size
    return if (votes > 0) {
        // Artists take priority, so 1 artist with 2 songs gives SubmitUiState(3, true).
        if (selectedArtist.isNotEmpty()) {
            SubmitButtonUiState.SubmitUiState(votes, selectedSongs.isNotEmpty())
        } else if (selectedSongs.size == availableVotes) {
            SubmitButtonUiState.PostVotedUiState
        } else if (selectedSongs.isNotEmpty())
            SubmitButtonUiState.MyVotesUiState(votes)
        else
            SubmitButtonUiState.None
    } else
        SubmitButtonUiState.None
}
