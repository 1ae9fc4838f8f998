/*
 * Submits the vote sheet's not-yet-voted ids, then refetches votes, closes the sheet and calls
 * onSuccess.
 */
package hk.norrezo.feature.voting

class SubmitVotesAction(
    private val viewModel: VotingViewModel,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        try {
            // Only votes not already marked as voted are sent.
            viewModel.uiState.value.voteBottomSheetUiState.votes
                .filter { !it.isVoted }
                .map { it.id }
                .run { viewModel.votingRepository.submitVotes(this) }
            viewModel.fetchVotes()
            viewModel.hideSubmitBottomSheet()
            onSuccess()
        } catch (e: Exception) {
            // A failure also closes the sheet before the view model handles the error.
            viewModel.hideSubmitBottomSheet()
            viewModel.handleErrors(e)
        } finally {
            // The loading flag is cleared on both success and failure.
            viewModel.isSubmitLoading.value = false
        }
    }
}
