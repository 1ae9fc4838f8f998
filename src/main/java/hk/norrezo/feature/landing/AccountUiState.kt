/*
 * Picks the account banner state: Zero membership gets Login at once; otherwise, after a
 * three-second pause, the payload becomes a Member banner, and a null payload or any exception
 * gives None.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.landing.AccountBannerResponse
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun accountUiState(
    user: User,
    payload: AccountBannerResponse?,
): LandingAccountBannerUiState {
    return try {
        if (user.moovMembershipType == MembershipType.Zero) {
            return LandingAccountBannerUiState.Login
        }
        delay(3.seconds)
        // A null payload throws here and is caught below as None.
        val banner = requireNotNull(payload)
        LandingAccountBannerUiState.Member(
            banner.text1,
            banner.text2,
            banner.button,
        )
    } catch (e: Exception) {
        LandingAccountBannerUiState.None
    }
}
