/*
 * Routes an external-login deeplink through the two callbacks of requireMemberUseCase. Success
 * opens the redirect URL through staticDeeplinkUseCase. Failure saves that URL, caches a copy of
 * the deeplink whose auto-login URL was passed with the session through addCookieRedirectUseCase,
 * and then goes to the login route.
 */
package hk.norrezo.domain.account

import android.util.Log

import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.deeplink.DeeplinkPreference
import hk.norrezo.core.model.deeplink.DeeplinkResult
import hk.norrezo.domain.AddCookieRedirectUseCase
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.domain.navigation.StaticDeeplinkUseCase
import hk.norrezo.navigation.Route

import javax.inject.Inject

class ExternalLoginUseCase @Inject constructor(
    private val requireMemberUseCase: RequireMemberUseCase,
    private val addCookieRedirectUseCase: AddCookieRedirectUseCase,
    private val navigationUseCase: NavigationUseCase,
    private val staticDeeplinkUseCase: StaticDeeplinkUseCase,
    preferencesRepository: PreferencesRepository
) {

    companion object {
        const val TAG = "ExternalLoginUseCase"
    }

    private val deeplinkPreference = DeeplinkPreference(preferencesRepository)

    suspend operator fun invoke(deeplink: DeeplinkResult.Static.ExternalLogin) {
        Log.i(TAG, "deeplink=$deeplink")
        requireMemberUseCase(
            success = {
                staticDeeplinkUseCase(deeplink.redirectUrl)
            },
            failure = {
                // Remember where to go once the login has finished
                deeplink.redirectUrl?.let {
                    // Runs only for a non-null redirect URL; otherwise the preference is left as
                    // it was.
                    deeplinkPreference.edit(it)
                }
                SharedCache.get()?.put(
                    "account/login",
                    deeplink.copy(
                        autoLoginUrl = addCookieRedirectUseCase(
                            deeplink.autoLoginUrl,
                            deeplink.session
                        )
                    )
                )
                navigationUseCase(Route.Account.Login) { popUpTo(0) { inclusive = true } }
            }
        )
    }
}
