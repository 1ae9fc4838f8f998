/*
 * After a login, runs the auto-login call and then branches on the online check: when online it
 * goes to the landing route, shows the login-success popup and opens any stored deeplink;
 * otherwise it goes to collections. Both branches switch to the main dispatcher before navigating.
 */
package hk.norrezo.domain.account

import hk.norrezo.core.data.login.AutoLoginRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.deeplink.DeeplinkPreference
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.domain.navigation.StaticDeeplinkUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class LoginSuccessUseCase @Inject constructor(
    private val autoLoginRepository: AutoLoginRepository,
    private val requireOnlineUseCase: RequireOnlineUseCase,
    private val goToRootUseCase: GoToRootUseCase,
    private val accountPopupUseCase: AccountPopupUseCase,
    private val staticDeeplinkUseCase: StaticDeeplinkUseCase,
    preferencesRepository: PreferencesRepository
) {

    /**
     * Built once per instance from the injected repository, so every invoke reads and clears the
     * same stored deeplink.
     */
    private val deeplinkPreference = DeeplinkPreference(preferencesRepository)

    suspend operator fun invoke() {

        // If this throws, the exception leaves invoke and neither branch runs.
        autoLoginRepository.autoLogin("login")

        requireOnlineUseCase(
            success = {
                withContext(Dispatchers.Main) {
                    goToRootUseCase(Route.Landing)

                    accountPopupUseCase("login-success")

                    // Consume the stored deeplink: clear it, then open it
                    val value = deeplinkPreference.flow.firstOrNull()
                    deeplinkPreference.edit(t = "")
                    // firstOrNull gives null if the flow ends without emitting, and that null is
                    // passed on as is.
                    staticDeeplinkUseCase(value)
                }
            },
            failure = {
                withContext(Dispatchers.Main) {
                    goToRootUseCase(Route.Collections)
                }
            }
        )
    }
}
