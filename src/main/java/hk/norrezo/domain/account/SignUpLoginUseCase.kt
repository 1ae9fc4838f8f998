/*
 * Turns an action string into an analytics event and a navigation to the matching account route.
 */
package hk.norrezo.domain.account

import android.util.Log
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import javax.inject.Inject

class SignUpLoginUseCase @Inject constructor(
    private val navigationUseCase: NavigationUseCase
) {
    companion object {
        const val TAG = "SignUpLoginUseCase"
    }

    suspend operator fun invoke(action: String) {
        Log.i(TAG, "action=$action")
        // Any other action is only logged: no event is sent and no navigation happens.
        when (action) {
            "login" -> {
                // Each branch sends its event before navigating, so the event goes out even if the
                // navigation call fails.
                logEvent(name = "begin_login")
                navigationUseCase(Route.Account.Login) { launchSingleTop = true }
            }

            "sign-up-login" -> {
                logEvent(name = "begin_login_signup")
                navigationUseCase(Route.Account.LoginRegistration) { launchSingleTop = true }
            }

            "sign-up" -> {
                logEvent(name = "begin_sign_up")
                navigationUseCase(Route.Account.Registration) { launchSingleTop = true }
            }
        }
    }
}
