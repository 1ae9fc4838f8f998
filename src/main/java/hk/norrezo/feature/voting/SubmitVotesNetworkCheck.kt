/*
 * Clears the submit loading flag, then shows the view model's network-required toast.
 */
package hk.norrezo.feature.voting

private class SubmitVotesNetworkCheck(private val viewModel: VotingViewModel) {

    suspend operator fun invoke() {
        viewModel.isSubmitLoading.value = false
        viewModel.showRequiredNetworkToast()
    }
}
