/*
 * Invoking it only asks the view model to show its network-required toast.
 */
package hk.norrezo.feature.voting

private class LoginRegisterNetworkCheck(private val viewModel: VotingViewModel) {

    suspend operator fun invoke() {
        viewModel.showRequiredNetworkToast()
    }
}
