/*
 * Routes the user to redemption: membership type Zero opens the in-app redemption screen, while
 * anyone else gets their redeem URL opened in a web route, tagged with a language code and passed
 * through the cookie-redirect step. Failures on that path are only printed.
 */
package hk.norrezo.domain.account.redeem

import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MembershipType
import hk.norrezo.domain.AddCookieRedirectUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject

class RedeemUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val languageManager: LanguageManager,
    private val navigationUseCase: NavigationUseCase,
    private val addCookieRedirectUseCase: AddCookieRedirectUseCase
) {

    suspend operator fun invoke() {
        val user = sessionManager.user()
        if (user.moovMembershipType == MembershipType.Zero) {
            navigationUseCase(Route.Account.Redemption) { launchSingleTop = true }
            return
        }
        val url = user.redeemUrl
        try {
            // A blank URL throws here, so nothing is navigated to.
            require(url.isNotBlank())
            val lang = languageManager.language().let {
                when (it) {
                    Language.English -> "en_US"
                    Language.TraditionalChinese -> "zh_HK"
                }
            }
            // Joined with &, so the stored URL is expected to already have a query, e.g.
            // "...&lang=zh_HK".
            val finalUrl = addCookieRedirectUseCase("$url&lang=$lang")
            val route = Route.Web("redeem", finalUrl)
            navigationUseCase(route) { launchSingleTop = true }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
