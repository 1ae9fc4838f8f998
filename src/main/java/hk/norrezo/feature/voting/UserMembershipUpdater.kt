package hk.norrezo.feature.voting

import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User

private class UserMembershipUpdater(private val viewModel: VotingViewModel) {

    /**
     * Green and Black count as paid. Zero means logged out. Any other type is logged in.
     * isPaidMember is reset to false for every type that is not paid.
     */
    suspend operator fun invoke(user: User) {
        when (user.moovMembershipType) {
            MembershipType.MoovGreen,
            MembershipType.MoovBlack -> {
                viewModel.isLoggedIn.value = true
                viewModel.isPaidMember.value = true
            }
            MembershipType.Zero -> {
                viewModel.isLoggedIn.value = false
                viewModel.isPaidMember.value = false
            }
            else -> {
                viewModel.isLoggedIn.value = true
                viewModel.isPaidMember.value = false
            }
        }
    }
}
