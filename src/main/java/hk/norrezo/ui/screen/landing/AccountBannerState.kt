/*
 * Picks the landing account banner state: Login when the user's membership type is Zero, otherwise
 * a Member banner built from the response after a three-second delay; any exception yields None.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.api.model.landing.AccountBannerResponse
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import kotlinx.coroutines.delay

internal class AccountBannerState {
    suspend operator fun invoke(
        user: User,
        response: AccountBannerResponse?
    ): LandingAccountBannerUiState {
        try {
            if (user.moovMembershipType == MembershipType.Zero) {
                return LandingAccountBannerUiState.Login
            }
            delay(3000L)
            // A null response makes the !! throw, which is caught below.
            return LandingAccountBannerUiState.Member(
                text1 = response!!.text1,
                text2 = response.text2,
                button = response.button,
            )
        } catch (e: Exception) {
            return LandingAccountBannerUiState.None
        }
    }
}
