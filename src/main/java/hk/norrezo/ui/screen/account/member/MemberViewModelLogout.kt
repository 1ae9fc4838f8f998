package hk.norrezo.ui.screen.account.member

import hk.norrezo.navigation.Route

/**
 * Go back to the landing page as the navigation root
 */
internal suspend fun MemberViewModel.logoutToLanding() {
    // The landing route becomes the new root, so back navigation cannot return to the member
    // screen.
    goToRootUseCase(Route.Landing)
}
