/*
 * Starts the account upgrade flow by branching on the session user's membership type. Most
 * branches open an upgrade web page built from the user's regUrl, the utm, a stored purchase token
 * and the current language, then passed through AddCookieRedirectUseCase. Only the isCslLogin
 * paths differ: trial members get nothing, and one paid type is handed to Upgrade24bitUseCase.
 * Failures are printed rather than thrown.
 */
package hk.norrezo.domain.account.upgrade

import android.content.SharedPreferences
import android.util.Log
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.Upgrade
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.MembershipType
import hk.norrezo.domain.AddCookieRedirectUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject

class UpgradeUseCase @Inject constructor(
    @AppConfig val appConfig: SharedPreferences,
    private val sessionManager: SessionManager,
    private val languageManager: LanguageManager,
    private val navController: NavControllerProvider,
    private val upgrade24bitUseCase: Upgrade24bitUseCase,
    private val addCookieRedirectUseCase: AddCookieRedirectUseCase,
) {

    suspend operator fun invoke(utm: String? = null) {
        try {
            Log.i(TAG, "upgrade flow")
            val user = sessionManager.user
            Log.e(TAG, "moovMembershipType=${user.moovMembershipType}")

            // Shared by three branches; its own catch means a blank regUrl, which makes require
            // throw IllegalArgumentException, ends the flow without navigating.
            val upgradeWebView = suspend {
                try {
                    require(user.regUrl.isNotBlank()) { "empty reg url" }
                    // A missing key yields "", just as a null utm becomes "", so create never gets
                    // null for either.
                    val cookie = appConfig.getString("iab_purchase_token", "")
                    val url = Upgrade().create(user.regUrl, utm ?: "", cookie, languageManager.language())
                    val redirectUrl = addCookieRedirectUseCase.invoke(url)
                    navController.invoke {
                        navigate(Route.Web("upgrade", redirectUrl)) {
                            // Keeps a second copy of this web destination from stacking if it is
                            // already on top.
                            launchSingleTop = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            when (user.moovMembershipType) {
                MembershipType.Free -> {
                    upgradeWebView.invoke()
                }
                MembershipType.FreeTrial16Bit, MembershipType.FreeTrial24Bit -> {
                    if (user.isCslLogin) {
                        // CSL login: nothing to do
                    } else {
                        upgradeWebView.invoke()
                    }

                }
                MembershipType.MoovGreen -> {
                    if (user.isCslLogin) {
                        upgrade24bitUseCase.invoke()
                    } else {
                        upgradeWebView.invoke()
                    }
                }
                else -> {
                    // Types not matched above throw IllegalStateException, which the outer catch
                    // prints, so nothing navigates.
                    error("not support")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "UpgradeUseCase"
    }
}
