package hk.norrezo.domain.account

import android.util.Log
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.domain.SwitchOfflineModeUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.feature.account.MoovAccountManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.dialog.verifyemail.Scene
import javax.inject.Inject

/**
 * Turns the account state checked for a given source into the matching popup, login or upgrade
 * screen.
 */
class AccountPopupUseCase @Inject constructor(
    private val moovAccountManager: MoovAccountManager,
    private val actionDispatcher: ActionDispatcher,
    private val networkManager: NetworkManager,
    private val upgradeDialogUseCase: UpgradeDialogUseCase,
    private val switchOfflineModeUseCase: SwitchOfflineModeUseCase,
    private val navigationUseCase: NavigationUseCase,
) {
    /**
     * source is only logged and passed through to alert.
     */
    suspend operator fun invoke(source: String) {
        // Any exception thrown by alert or a handler is swallowed, so a failed check shows no
        // popup and never reaches the caller.
        try {
            Log.i(TAG, "source=${source}")
            // Each lambda maps one account state reported by alert to a single dialog or route;
            // this use case decides nothing itself, only which screen answers which state.
            moovAccountManager.alert(
                source = source,
                // Login In Expiry
                requireLoginLogin = {
                    if (!networkManager.isConnectedToNetwork()) {
                        // Same offline guard as the session-expiry branch: offline mode is only
                        // switched off and the login-expiry dialog opened when a network
                        // connection exists.
                        actionDispatcher.execute(Action.AccessBlock())
                        return@alert
                    }
                    switchOfflineModeUseCase(enable = false)
                    navigationUseCase(Route.Dialog.LoginExpiry)
                },
                sessionExpiredLogin = {
                    if (!networkManager.isConnectedToNetwork()) {
                        // Without a network the expiry dialog can't be completed, so access is
                        // blocked instead and the offline-mode switch and navigation below are
                        // skipped; the return leaves only this lambda, not invoke.
                        actionDispatcher.execute(Action.AccessBlock())
                        return@alert
                    }
                    switchOfflineModeUseCase(enable = false)
                    navigationUseCase(Route.Dialog.Account.Expiry)
                },
                requireUpgrade = { upgradeDialogUseCase() },
                shouldPrompt24bitUpsell_upgraded = {
                    navigationUseCase(Route.Dialog.Upsell24bit("24bit_upgraded"))
                },
                shouldPrompt24bitUpsell_downgraded = {
                    navigationUseCase(Route.Dialog.Upsell24bit("24bit_downgraded"))
                },
                requireEmailVerify = {
                    navigationUseCase(Route.Dialog.VerifyEmail(Scene.VerifyEmail.value))
                },
                requireCreditCardExpiry = {
                    navigationUseCase(Route.Dialog.CreditCardExpiry)
                },
                requireChangePaymentMethod = {
                    navigationUseCase(Route.Dialog.RequireChangePaymentMethod(it))
                },
                requireAccountSuspend = {
                    navigationUseCase(Route.Dialog.Account.Suspend(it))
                },
                requireAccountInactive = {
                    navigationUseCase(Route.Dialog.Account.Inactive)
                },
                needToReSubscription = {
                    navigationUseCase(Route.Account.ReSubscription(it))
                },

                requireOnline = {
                    navigationUseCase(Route.Account.FamilyPlan.RequireOnline)
                },
                requireDateOfBirth = {
                    navigationUseCase(
                        Route.Account.FamilyPlan.RequireDateOfBirth(
                            "update-date-of-birth"
                        )
                    )
                },
                requireActivated = {
                    navigationUseCase(Route.Account.FamilyPlan.Activated)
                },
                requireExpire = {
                    navigationUseCase(Route.Dialog.RequireLogin)
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * TAG labels this class's log lines.
     */
    companion object {
        const val TAG = "AccountPopupUseCase"
    }
}
