/*
 * Backs the account member screen by folding eight state sources (rotate flag, current dialog,
 * signed-in user, subscription-cancel state, account-deletion state, bundle button flag, offline
 * mode, air-connect form state) into one uiState. Button handlers log analytics events and then
 * navigate, run a use case, dispatch an Action or replace the single dialog state. Derived flows
 * use SharingStarted.Lazily, so their repository sources run only once uiState gains its first
 * collector. Account-deletion status is fetched once in init and fetched again after every delete
 * request or cancel request.
 */
package hk.norrezo.ui.screen.account.member

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.core.api.model.account.delete.GetDeleteAccountStatusResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import hk.norrezo.core.model.click.Click
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.account.ChangePaymentMethodUseCase
import hk.norrezo.domain.account.CollectionMigrateUseCase
import hk.norrezo.domain.account.UpdateServicePlanUseCase
import hk.norrezo.domain.account.ViewServicePlanUseCase
import hk.norrezo.domain.account.ViuBundleUseCase
import hk.norrezo.domain.account.redeem.RedeemUseCase
import hk.norrezo.domain.account.redeem.SupportRedeemUseCase
import hk.norrezo.domain.account.upgrade.UpgradeUseCase
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.account.member.MemberUiState.DialogUiState
import hk.norrezo.ui.screen.account.member.component.AccountDeletionUiState
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionUiState
import hk.norrezo.feature.account.member.component.MemberBackdropUiState
import hk.norrezo.ui.screen.account.member.component.MemberCardUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class MemberViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    networkManager: INetworkManager,
    sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
    internal val memberRepository: MemberRepository,
    private val customTabsUseCase: CustomTabsUseCase,
    private val changePaymentMethodUseCase: ChangePaymentMethodUseCase,
    private val updateServicePlanUseCase: UpdateServicePlanUseCase,
    internal val goToRootUseCase: GoToRootUseCase,
    private val requireOnlineUseCase: RequireOnlineUseCase,
    private val collectionMigrateUseCase: CollectionMigrateUseCase,
    private val viuBundleUseCase: ViuBundleUseCase,
    private val redeemUseCase: RedeemUseCase,
    private val viewServicePlanUseCase: ViewServicePlanUseCase,
    internal val supportRedeemUseCase: SupportRedeemUseCase,
    internal val upgradeUseCase: UpgradeUseCase,
) : BaseViewModel(applicationContext), IClick {

    internal val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Holds the one dialog the screen shows; every setter replaces it rather than stacking,
     * starting from DialogUiState.None.
     */
    private val dialogUiState = MutableStateFlow<MemberUiState.DialogUiState>(DialogUiState.None)
    /**
     * Air-connect form state moves Input, then Loading, then Success or Error; dismissing an error
     * returns it to Input.
     */
    private val airConnectUiState = MutableStateFlow<MemberUiState.AirConnectUiState>(MemberUiState.AirConnectUiState.Input)
    /**
     * Toggled by rotate(); only its flips matter, as it is passed straight into
     * combineMemberUiState.
     */
    private val rotate = MutableStateFlow(false)

    /**
     * Stays null until the repository flow emits, and it emits only after something collects it
     * through cancelSubscriptionUiState and uiState; cancelSubscription() returns early while it
     * is null.
     */
    private val cancelSubscription: StateFlow<CancelSubscriptionResponse?> = memberRepository.cancelSubscription()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    private val cancelSubscriptionUiState: StateFlow<CancelSubscriptionUiState> = CancelSubscriptionMapFlow(cancelSubscription)
        .stateIn(viewModelScope, SharingStarted.Lazily, CancelSubscriptionUiState.None)

    /**
     * Written by init and by both delete-account methods; each write recomputes
     * deleteAccountUiState through the combine below.
     */
    internal val deleteAccount = MutableStateFlow<GetDeleteAccountStatusResponse?>(null)
    /**
     * Recomputed whenever either the deletion status or the app language changes, so the texts
     * follow a language switch without another fetch.
     */
    private val deleteAccountUiState: StateFlow<AccountDeletionUiState> = combine(
        deleteAccount,
        languageManager.language,
    ) { status, language ->
        deleteAccountUiState(status, language)
    }.stateIn(viewModelScope, SharingStarted.Lazily, AccountDeletionUiState.None)

    private val isSupportViuBundle: StateFlow<Boolean> = VisibleButtonMapFlow(memberRepository.buttonSettings())
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Until the combined flow emits, collectors see a default MemberUiState().
     */
    val uiState: StateFlow<MemberUiState> = combineMemberUiState(arrayOf(
        rotate,
        dialogUiState,
        sessionManager.userFlow(),
        cancelSubscriptionUiState,
        deleteAccountUiState,
        isSupportViuBundle,
        networkManager.offlineModeFlow(),
        airConnectUiState,
    )).stateIn(viewModelScope, SharingStarted.Lazily, MemberUiState())

    init {
        // supervisorScope wraps the single child launch that fetches the status, and that child
        // writes its result into deleteAccount.
        viewModelScope.launch {
            supervisorScope {
                launch {
                    deleteAccount.value = memberRepository.deleteAccountStatus()
                }
            }
        }
    }

    /**
     * Builds the header model from the user. A blank nickname puts netpassId in the main slot and
     * leaves the second slot null; for example, nickname "" and netpassId "ab12" gives ("ab12",
     * null), while nickname "Kit" gives ("Kit", "ab12").
     */
    internal fun User.createBackdropUiState(backdrop: String): MemberBackdropUiState {
        val language = languageManager.language()
        return MemberBackdropUiState(
            backdrop,
            profilePic,
            if (nickname.isBlank()) netpassId else nickname,
            if (nickname.isBlank()) null else netpassId,
            membership(language),
            when (moovMembershipType) {
                // Only the two free-trial membership types get the localized date label followed
                // by displayDate; every other type passes null.
                MembershipType.FreeTrial16Bit, MembershipType.FreeTrial24Bit ->
                    "${displayDateDescription(language)}$displayDate"

                else -> null
            },
        )
    }

    /**
     * Same nickname rule as the backdrop: a blank nickname gives a one-line card with netpassId,
     * otherwise two lines with the nickname above netpassId.
     */
    internal fun User.createCardUiState(cardFace: MemberCardUiState.CardFace): MemberCardUiState {
        val text = if (nickname.isBlank()) {
            MemberCardUiState.Text.OneLine(netpassId)
        } else {
            MemberCardUiState.Text.TwoLine(nickname, netpassId)
        }
        // Zero membership hides the profile picture, while the date text is built for every
        // membership type.
        val picture = if (moovMembershipType == MembershipType.Zero) null else profilePic
        val date = "${displayDateDescription(languageManager.language())}$displayDate"
        return MemberCardUiState(text, date, picture, cardFace)
    }

    private fun onAirDismissErrorDialog() {
        // Returning to Input lets the user try another id after an error.
        airConnectUiState.value = MemberUiState.AirConnectUiState.Input
    }

    /**
     * Logs the confirm click, then binds the entered id through the repository and maps the result
     * pair onto the form state.
     */
    private fun onAirNext(id: String) {
        logEvent(
            "button_click",
            hashMapOf("custom_name" to "air_confirm_button"),
        )

        viewModelScope.launch {
            airConnectUiState.value = MemberUiState.AirConnectUiState.Loading
            // Keeps Loading visible for at least 300 ms before the bind call starts.
            delay(300)

            val result = memberRepository.airBindAccount(id)

            // The first pair value decides success; on failure the second value is localized with
            // the current language to form the error text.
            airConnectUiState.value = if (result.first) {
                MemberUiState.AirConnectUiState.Success
            } else {
                MemberUiState.AirConnectUiState.Error("${result.second?.value(languageManager.language())}")
            }
        }
    }

    private fun onPrivacy() {
        customTabsUseCase("https://info.musicapp.example/website")
    }

    private fun onTermsOfUse() {
        customTabsUseCase("https://info.musicapp.example/pics")
    }


    /**
     * Asks the repository to cancel deletion, fetches the status again so the deletion UI updates,
     * then shows a success dialog for resultCode 100 and a failure dialog for any other code.
     */
    fun cancelDeleteAccount() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // A null response throws here; the catch below prints it, so neither the status
                // nor the dialog changes.
                val response = memberRepository.cancelDeleteAccount()!!
                deleteAccount.value = memberRepository.deleteAccountStatus()
                val language = languageManager.language()
                if (response.resultCode == 100) {
                    // Title and message are localized with the language read just before; either
                    // stays null when the response omits it.
                    dialogUiState.value = DialogUiState.DeleteAccountSuccess(
                        title = response.title?.value(
                            language
                        ),
                        message = response.message?.value(language),
                    )
                } else {
                    dialogUiState.value = DialogUiState.DeleteAccountFail(
                        title = response.title?.value(
                            language
                        ),
                        message = response.message?.value(language),
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Acts on the latest cancel-subscription response: Message opens a confirm dialog with its
     * data, Redirect opens its data in a custom tab, RedirectToAppStore opens the store's
     * subscription page and None does nothing.
     */
    fun cancelSubscription() {
        val cancelSubscription = cancelSubscription.value ?: return
        when (val buttonAction = cancelSubscription.buttonAction) {
            is CancelSubscriptionResponse.ButtonAction.Message -> {
                dialogUiState.value = DialogUiState.ConfirmCancelSubscription(
                    buttonAction.data,
                )
            }

            is CancelSubscriptionResponse.ButtonAction.None -> {
                // ignore
            }

            is CancelSubscriptionResponse.ButtonAction.Redirect -> {
                customTabsUseCase(buttonAction.data)
            }

            is CancelSubscriptionResponse.ButtonAction.RedirectToAppStore -> {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions"),
                    )
                    // startActivity from an application context, which is not an Activity,
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    applicationContext.startActivity(intent)
                } catch (e: Exception) {
                    // Failures such as no activity able to handle the view intent are printed and
                    // otherwise ignored.
                    e.printStackTrace()
                }
            }
        }
    }

    fun changePaymentMethod() {
        viewModelScope.launch {
            logEvent(
                "button_click",
                hashMapOf(
                    "custom_action" to "change_payment_method",
                    "custom_name" to "更改付款方法",
                    "custom_tag" to "account",
                ),
            )

            // The web route is built only after the use case returns its url, so this runs inside
            // the coroutine.
            val url = changePaymentMethodUseCase()

            navigate(Route.Web("change-payment-method", url), false, false, false, true)
        }
    }

    fun collectionMigrate() {
        viewModelScope.launch {
            logEvent(
                "button_click",
                hashMapOf(
                    "custom_action" to "restore_collection",
                    "custom_name" to "回復收藏",
                    "custom_tag" to "account",
                ),
            )

            collectionMigrateUseCase()
        }
    }

    /**
     * Lets the screen set any dialog directly, including DialogUiState.None, replacing the current
     * one.
     */
    fun dialog(uiState: DialogUiState) {
        dialogUiState.value = uiState
    }

    fun editUser() {
        logEvent(
            "button_click",
            hashMapOf(
                "custom_action" to "edit_user_profile",
                "custom_name" to "更改個人資料",
                "custom_tag" to "account",
            ),
        )

        navigate(Route.Account.EditUserProfile)
    }

    fun familyPlan() {
        logEvent(
            "button_click",
            hashMapOf(
                "custom_action" to "family_plan",
                "custom_name" to "Family Plan",
                "custom_tag" to "account",
            ),
        )

        // The family plan flow is handed to the action dispatcher instead of being navigated to
        // here.
        actionDispatcher.execute(
            Action.FamilyPlan,
        )
    }

    /**
     * Two-step logout: the first call only shows ConfirmLogout, and a second call made while that
     * dialog is current dispatches Logout.
     */
    fun logout() {
        if (dialogUiState.value is DialogUiState.ConfirmLogout) {
            viewModelScope.launch {
                actionDispatcher.execute(
                    Action.Logout,
                )

                // Waits 300 ms after dispatching Logout, then switches to the main thread to call
                // logoutToLanding.
                delay(300)

                withContext(Dispatchers.Main) {
                    logoutToLanding()
                }
            }
        } else {
            dialogUiState.value = DialogUiState.ConfirmLogout
        }
    }

    fun manageLoggedInDevice() {
        logEvent(
            "button_click",
            hashMapOf(
                "custom_action" to "manage_device",
                "custom_name" to "管理登入裝置",
                "custom_tag" to "account",
            ),
        )

        navigate("graph_manage_device", false, false, true)
    }

    /**
     * Clicks that are not a MemberClick are ignored; each MemberClick case goes to its private
     * handler.
     */
    override fun onClick(click: Click) {
        if (click is MemberClick) {
            when (click) {
                is MemberClick.Privacy -> onPrivacy()
                is MemberClick.TermsOfUse -> onTermsOfUse()
                is MemberClick.Air.Next -> onAirNext(click.id)
                is MemberClick.Air.DismissErrorDialog -> onAirDismissErrorDialog()
            }
        }
    }

    fun onDebug() {
        navigate(
            Route.Web("debug", "https://debug-tools.example/deeplink"),
        )
    }

    fun onRedeem() {
        viewModelScope.launch {
            logEvent(
                "redeem",
                hashMapOf(
                    "custom_action" to "redeem",
                    "custom_name" to "換領序號",
                    "custom_tag" to "account",
                ),
            )

            redeemUseCase()
        }
    }

    fun onUpgrade() {
        viewModelScope.launch {
            // upgradeUseCase runs only inside the block handed to requireOnlineUseCase, so whether
            // and when it runs is decided there.
            requireOnlineUseCase {
                upgradeUseCase()
            }
        }
    }

    fun onViuBundle() {
        viewModelScope.launch {
            viuBundleUseCase()
        }
    }


    /**
     * The analytics event is logged on the calling thread before the coroutine starts the plan
     * update.
     */
    fun refreshPlan() {
        logEvent(
            "button_click",
            hashMapOf(
                "custom_action" to "update_service_plan",
                "custom_name" to "更新服務計劃內容",
                "custom_tag" to "account",
            ),
        )
        viewModelScope.launch {
            updateServicePlanUseCase()
        }
    }


    /**
     * Mirrors cancelDeleteAccount: request deletion, fetch the status again, then choose the
     * success dialog for resultCode 100 and the failure dialog otherwise.
     */
    fun requestDeleteAccount() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // A null response throws here and is only printed by the catch, leaving
                // deleteAccount and the dialog as they were.
                val response = memberRepository.requestDeleteAccount()!!
                deleteAccount.value = memberRepository.deleteAccountStatus()
                val language = languageManager.language()
                if (response.resultCode == 100) {
                    dialogUiState.value = DialogUiState.DeleteAccountSuccess(
                        title = response.title?.value(
                            language
                        ),
                        message = response.message?.value(language)
                    )
                } else {
                    dialogUiState.value = DialogUiState.DeleteAccountFail(
                        title = response.title?.value(
                            language
                        ),
                        message = response.message?.value(language)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun rotate() {
        // Each call flips the flag, so two calls bring it back to its first value.
        rotate.value = !rotate.value
    }

    fun viewServicePlan() {
        viewModelScope.launch {
            // Logs inside the coroutine, immediately before the view-plan use case runs.
            logEvent(
                "button_click",
                hashMapOf(
                    "custom_action" to "view_service_plan",
                    "custom_name" to "查看服務計劃",
                    "custom_tag" to "account",
                ),
            )

            viewServicePlanUseCase()
        }
    }

}
