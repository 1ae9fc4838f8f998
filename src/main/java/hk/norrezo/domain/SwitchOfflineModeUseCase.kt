/*
 * Turns the manual offline flag in the app config preferences on or off after checking
 * connectivity and account expiry, then updates the network manager.
 */
package hk.norrezo.domain

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.content.edit
import com.ralvolin.moov.R
import com.ralvolin.moov.network.NetworkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.NonFreeMember
import hk.norrezo.core.model.AppConfig
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.feature.account.MoovAccountManager
import hk.norrezo.feature.analytics.logUserProperty
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchOfflineModeUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @AppConfig
    val appConfig: SharedPreferences,
    private val networkManager: NetworkManager,
    private val moovAccountManager: MoovAccountManager,
    private val requireMemberUseCase: RequireMemberUseCase,
    private val goToRootUseCase: GoToRootUseCase,
    private val navigationUseCase: NavigationUseCase,
) {
    /**
     * Leaving offline mode needs a live connection. Entering it is refused for an expired account,
     * which sees the expiry dialog instead when online.
     */
    suspend operator fun invoke(switchToOffline: Boolean) {
        requireMemberUseCase(NonFreeMember) {
            try {
                if (!switchToOffline) {
                    if (networkManager.isConnectedToNetwork()) {
                        appConfig.edit { putBoolean("MANUAL_OFFLINE", false) }
                        logUserProperty("offline_mode", "false")

                    } else {
                        // Toasts must be shown on the main thread, and this suspend function may
                        // be running elsewhere. The flag is left as it was.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                applicationContext,
                                R.string.manual_offline_no_connection,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    if (moovAccountManager.isExpiry()) {
                        if (networkManager.isConnectedToNetwork()) {
                            // If the account is expired and there is no network, nothing changes
                            // and no dialog is shown.
                            navigationUseCase(Route.Dialog.Account.Expiry)
                        }
                    } else {
                        appConfig.edit { putBoolean("MANUAL_OFFLINE", true) }
                        logUserProperty("offline_mode", "true")
                        // After the flag is set to true, the user is sent back to the collections
                        // root.
                        goToRootUseCase(Route.Collections)
                    }
                }
                // This runs after every branch, including those that leave the flag unchanged.
                networkManager.update()
            } catch (e: Exception) {
                // Failures are only printed, so the caller gets no error. The flag may already
                // have been written.
                e.printStackTrace()
            }
        }
    }
}
