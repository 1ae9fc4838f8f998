/*
 * Turns an account alert into the matching app response. It hands MoovAccountManager.alert one
 * lambda per alert kind, and the manager decides which one runs. Most lambdas only navigate to a
 * dialog or account route. The login-expiry and account-expiry lambdas check connectivity first:
 * offline, they dispatch an AccessBlock action; online, they turn offline mode off and then
 * navigate.
 */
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

class AccountPopupUseCase @Inject constructor(
    private val moovAccountManager: MoovAccountManager,
    private val actionDispatcher: ActionDispatcher,
    private val networkManager: NetworkManager,
    private val upgradeDialogUseCase: UpgradeDialogUseCase,
    private val switchOfflineModeUseCase: SwitchOfflineModeUseCase,
    private val navigationUseCase: NavigationUseCase,
) {
    /**
     * The source string is logged and passed to alert unchanged, so the manager can tell which
     * caller asked for the alert.
     */
    suspend operator fun invoke(source: String) {
        // Any Exception from logging or from alert is caught and discarded, so invoke returns
        // normally and callers never see the failure.
        try {
            Log.i(TAG, "source=${source}")
            moovAccountManager.alert(
                source = source,
                // Login In Expiry
                loginExpiry = {
                    if (!networkManager.isConnectedToNetwork()) {
                        // With no network the user is blocked through the dispatcher instead of
                        // being shown the expiry dialog. The offline-mode switch and navigation
                        // below are skipped.
                        actionDispatcher.execute(Action.AccessBlock())
                        // The labelled return exits only this lambda, not invoke. Control goes
                        // back to alert.
                        return@alert
                    }
                    switchOfflineModeUseCase(switchToOffline = false)
                    navigationUseCase(Route.Dialog.LoginExpiry)
                },
                accountExpiry = {
                    if (!networkManager.isConnectedToNetwork()) {
                        // Same connectivity rule as login expiry: offline, the account-expiry
                        // dialog is not shown and AccessBlock is dispatched instead.
                        actionDispatcher.execute(Action.AccessBlock())
                        return@alert
                    }
                    switchOfflineModeUseCase(switchToOffline = false)
                    navigationUseCase(Route.Dialog.Account.Expiry)
                },
                upgrade = { upgradeDialogUseCase() },
                upgrade24bit = {
                    navigationUseCase(Route.Dialog.Upsell24bit("24bit_upgraded"))
                },
                downgrade24bit = {
                    navigationUseCase(Route.Dialog.Upsell24bit("24bit_downgraded"))
                },
                verifyEmail = {
                    navigationUseCase(Route.Dialog.VerifyEmail(Scene.VerifyEmail.value))
                },
                creditCardExpiry = {
                    navigationUseCase(Route.Dialog.CreditCardExpiry)
                },
                changePaymentMethod = {
                    navigationUseCase(Route.Dialog.RequireChangePaymentMethod(it))
                },
                accountSuspended = {
                    navigationUseCase(Route.Dialog.Account.Suspend(it))
                },
                accountInactive = {
                    navigationUseCase(Route.Dialog.Account.Inactive)
                },
                reSubscription = {
                    navigationUseCase(Route.Account.ReSubscription(it))
                },

                familyPlanRequireOnline = {
                    navigationUseCase(Route.Account.FamilyPlan.RequireOnline)
                },
                familyPlanRequireDateOfBirth = {
                    navigationUseCase(
                        Route.Account.FamilyPlan.RequireDateOfBirth(
                            "update-date-of-birth"
                        )
                    )
                },
                familyPlanSuccess = {
                    navigationUseCase(Route.Account.FamilyPlan.Activated)
                },
                signUp = {
                    navigationUseCase(Route.Dialog.RequireLogin)
                }
            )
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Log tag for the source line written at the start of invoke.
         */
        const val TAG = "AccountPopupUseCase"
    }
}
