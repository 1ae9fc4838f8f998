/*
 * Opens the user's redeem page in a web destination, appending a lang code and wrapping the link
 * with addCookieRedirect using session, device id, language and client info.
 */
package hk.norrezo.feature.account.member

import androidx.navigation.NavController

import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Nav
import hk.norrezo.feature.account.addCookieRedirect

internal suspend fun MemberViewModel.redeem() {
    val redeemUrl = sessionManager.user().redeemUrl
    // A blank redeem URL makes require throw, and a null session fails the non-null assertion; the
    // catch prints either error, so no navigation happens.
    try {
        require(redeemUrl.isNotBlank())
        val lang = when (languageManager.language()) {
            Language.English -> "en_US"
            Language.TraditionalChinese -> "zh_HK"
        }
        val url = "$redeemUrl&lang=$lang"
        val redirectUrl = addCookieRedirect(
            url,
            sessionManager.session()!!,
            sessionManager.deviceId(),
            languageManager.language(),
            clientInfo,
        )
        navController.run { controller: NavController ->
            controller.navigate(Nav.web("redeem", redirectUrl))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
