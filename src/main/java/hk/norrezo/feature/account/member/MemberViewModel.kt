/*
 * Backs the account member screen by merging the signed-in user, subscription-cancel state,
 * account-deletion status, bundle support, offline mode, the open dialog and the card-flip flag
 * into one MemberUiState stream. Screen actions either write to the private state flows that feed
 * that stream (dialog, rotate, air binding, deletion status) or are passed to ActionDispatcher,
 * usually behind a network check that shows a toast when offline. The repository-backed flows use
 * SharingStarted.Lazily, so their upstreams are only collected once something subscribes, normally
 * through uiState. The deletion status is fetched once at creation and fetched again after every
 * delete or cancel-delete request.
 */
package hk.norrezo.feature.account.member

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.api.model.account.CancelSubscriptionResponse.ButtonAction
import hk.norrezo.core.api.model.account.delete.GetDeleteAccountStatusResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.requireNetwork
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.member.MemberUiState.AirConnectUiState
import hk.norrezo.feature.account.member.MemberUiState.DialogUiState
import hk.norrezo.feature.account.member.component.AccountDeletionUiState
import hk.norrezo.feature.account.member.component.CancelSubscriptionUiState
import hk.norrezo.feature.account.member.component.MemberBackdropUiState
import hk.norrezo.feature.account.member.component.MemberCardUiState
import hk.norrezo.feature.analytics.logEvent

import javax.inject.Inject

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

/**
 * Also acts as the IClick target for the screen's MemberClick events, which onClick routes to the
 * private handlers.
 */
@HiltViewModel
class MemberViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val networkManager: INetworkManager,
    private val sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
    private val memberRepository: MemberRepository,
    private val clientInfo: ClientInfo,
    private val navController: NavControllerProvider,
) : ViewModel(), IClick {
    private val remoteConfig = Firebase.remoteConfig
    /**
     * Holds the one dialog the screen shows; DialogUiState.None means no dialog, and logout reads
     * this value to tell a first tap from a confirmed one.
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    /**
     * State machine for account binding: Input, then Loading while a bind runs, then Success or
     * Error; dismissing the error returns it to Input.
     */
    private val airConnectUiState = MutableStateFlow<AirConnectUiState>(AirConnectUiState.Input)

    /**
     * Card flip flag: false builds the front face and true builds the back face in
     * createCardUiState.
     */
    private val rotate = MutableStateFlow(false)

    /** 取消訂閱 */
    private val cancelSubscription = memberRepository.cancelSubscription()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /** 取消訂閱 UI */
    private val cancelSubscriptionUiState = cancelSubscription
        .map { response ->
            when (response?.buttonAction) {
                is ButtonAction.None -> CancelSubscriptionUiState.None
                is ButtonAction.Message -> CancelSubscriptionUiState.Message(response.description)
                is ButtonAction.RedirectToAppStore -> CancelSubscriptionUiState.Button(
                    text = response.buttonTitle,
                )

                is ButtonAction.Redirect -> CancelSubscriptionUiState.Button(
                    text = response.buttonTitle,
                )

                else -> CancelSubscriptionUiState.None
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, CancelSubscriptionUiState.None)

    /** 刪除帳戶 */
    private val deleteAccount = MutableStateFlow<GetDeleteAccountStatusResponse?>(null)

    /** 刪除帳戶 UI */
    private val deleteAccountUiState = combine(
        deleteAccount,
        languageManager.language,
    ) { deleteAccountResponse, language ->
        when {
            // Stays null until the status request in init returns, so the deletion row shows
            // nothing until then.
            deleteAccountResponse == null -> AccountDeletionUiState.None

            // A pending deletion request is checked before the delete button, so a pending request
            // shows its message even when the button flag is also 1. Both flags count as set only
            // when they equal 1L. A response with a set flag but no text for the current language
            // shows nothing.
            deleteAccountResponse.showPendingRequest == 1L -> AccountDeletionUiState.Message(
                description = deleteAccountResponse.message?.value(language)
                    ?: return@combine AccountDeletionUiState.None,
            )

            // Reached only when no pending request is shown, so the button appears only while the
            // showPendingRequest flag is not 1L.
            deleteAccountResponse.showDeleteAccountButton == 1L -> AccountDeletionUiState.Button(
                text = deleteAccountResponse.buttonTitle?.value(language)
                    ?: return@combine AccountDeletionUiState.None,
            )

            else -> AccountDeletionUiState.None
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, AccountDeletionUiState.None)

    /** support viu bundle */
    private val isSupportViuBundle = memberRepository.buttonSettings()
        .map { response -> response.isSupportViuBundle }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /** 會員 ui */
    val uiState: StateFlow<MemberUiState> = combine(
        rotate,
        dialogUiState, // 各式彈跳視窗
        sessionManager.userFlow(),
        cancelSubscriptionUiState,
        deleteAccountUiState,
        isSupportViuBundle,
        networkManager.offlineModeFlow(),
        airConnectUiState,
    ) { flows ->
        val rotate = flows[0] as Boolean
        // The casts depend on the order of the eight flows passed to combine above; reordering
        // that list without changing these indices makes a cast throw ClassCastException.
        val dialog = flows[1] as DialogUiState
        val user = flows[2] as User
        val cancelSubscriptionUiState = flows[3] as CancelSubscriptionUiState
        val deleteAccountUiState = flows[4] as AccountDeletionUiState
        val isSupportViuBundle = flows[5] as Boolean
        val isOfflineMode = flows[6] as Boolean
        val airUiState = flows[7] as AirConnectUiState

        // Every upstream emission rebuilds the whole state, so flipping the card or changing the
        // dialog also rebuilds the card and backdrop from the current user.
        MemberUiState(
            isOfflineMode = isOfflineMode,
            isSupportViuBundle = isSupportViuBundle,
            rotate = rotate,

            dialogUiState = dialog,
            airConnectUiState = airUiState,
            cardUiState = createCardUiState(
                user,
                cardFace = if (rotate) MemberCardUiState.CardFace.Back else MemberCardUiState.CardFace.Front,
            ),
            backdropUiState = when (user.moovMembershipType) {
                // A Zero membership gets no backdrop image; every other type uses the user's
                // 24-bit background image.
                MembershipType.Zero -> createBackdropUiState(user, null)
                else -> createBackdropUiState(user, user.memberBackgroundImage24Bit)
            },
            cancelSubscriptionUiState = cancelSubscriptionUiState,
            deleteAccountUiState = deleteAccountUiState,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, MemberUiState())

    /**
     * Runs once per ViewModel instance. The deletion status is the only value not read through a
     * flow, so it has to be pushed into deleteAccount here.
     */
    init {
        viewModelScope.launch {
            supervisorScope {
                launch {
                    deleteAccount.value = memberRepository.deleteAccountStatus()
                }
            }
        }
    }

    /**
     * The long date text uses the language at call time, so it follows a language change only when
     * another upstream emission rebuilds the state.
     */
    private fun createCardUiState(
        user: User,
        cardFace: MemberCardUiState.CardFace,
    ): MemberCardUiState {
        val longDateDescription = user.displayDateDescription(languageManager.language())
        val shortDescription = user.displayDate

        return MemberCardUiState(
            name = when {
                // With a blank nickname only the netpass ID is shown, on one line; otherwise the
                // nickname goes on top and the ID below.
                user.nickname.isBlank() -> MemberCardUiState.Text.OneLine(text = user.netpassId)
                else -> MemberCardUiState.Text.TwoLine(
                    topText = user.nickname,
                    bottomText = user.netpassId,
                )
            },
            expiredDate = FormatTemplates.dateText(longDateDescription, shortDescription),
            profilePic = if (user.moovMembershipType == MembershipType.Zero) null else user.profilePic,
            cardFace = cardFace,
        )
    }

    /**
     * The caller passes null as the backdrop for Zero members, so this method does not check the
     * membership type for the image.
     */
    private fun createBackdropUiState(user: User, backdrop: String?): MemberBackdropUiState {
        val language = languageManager.language()

        // A blank nickname is replaced by the netpass ID, and netpassId is then null, so the ID is
        // not shown twice.
        return MemberBackdropUiState(
            backdrop = backdrop,
            profilePic = user.profilePic,
            nickname = user.nickname.ifBlank { user.netpassId },
            netpassId = if (user.nickname.isBlank()) null else user.netpassId,
            membership = user.membership(language),
            date = when (user.moovMembershipType) {
                // Only the two free-trial types show a date on the backdrop; every other type gets
                // null.
                MembershipType.FreeTrial16Bit, MembershipType.FreeTrial24Bit -> {
                    FormatTemplates.dateText(
                        longDateDescription = user.displayDateDescription(language),
                        shortDescription = user.displayDate,
                    )
                }

                else -> null
            },
        )
    }

    /**
     * Clears an Error state so the input form shows again.
     */
    private fun onAirDismissErrorDialog() {
        airConnectUiState.value = AirConnectUiState.Input
    }

    /**
     * Logs the tap, then binds the entered ID asynchronously and publishes each stage through
     * airConnectUiState.
     */
    private fun onAirNext(id: String) {
        "button_click".logEvent(hashMapOf("custom_name" to "air_confirm_button"))

        viewModelScope.launch {
            airConnectUiState.value = AirConnectUiState.Loading

            // Keeps the Loading state on screen for at least 300 ms before the bind request
            // starts.
            delay(300L)

            // The first element reports success; the second is a localized message used only on
            // failure.
            val (first, second) = memberRepository.airBindAccount(id)

            when (first) {
                // Only an explicit true counts as success; false or null both lead to Error.
                true -> airConnectUiState.value = AirConnectUiState.Success
                else -> airConnectUiState.value = AirConnectUiState.Error(
                    message = second?.value(languageManager.language()).toString(),
                )
            }
        }
    }

    /**
     * Opens the page in an external browser through the dispatcher rather than navigating inside
     * the app.
     */
    private fun onPrivacy() {
        actionDispatcher.execute(Action.ExternalBrowser.Url(url = "https://general.music-app.example/website"))
    }

    private fun onTermsOfUse() {
        actionDispatcher.execute(
            action = Action.ExternalBrowser.Url(
                url = "https://general.music-app.example/pics",
            ),
        )
    }

    /**
     * Switches to the main thread because Toast needs one, so callers on any dispatcher can use
     * this.
     */
    private suspend fun showRequiredNetworkToast() {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                applicationContext,
                R.string.blocker_view_subtitle_need_online_access,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * 取消刪除帳戶申請
     */
    fun cancelDeleteAccount() {
        // Runs on Default, so the dialog state written below is set from a background thread.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // A null response throws here; the catch below prints it, and then neither the
                // status is refetched nor a dialog shown.
                val response = memberRepository.cancelDeleteAccount()!!

                // Fetches the status again after the request so the deletion row shows the new
                // server state under the result dialog.
                deleteAccount.value = memberRepository.deleteAccountStatus()

                val language = languageManager.language()

                // A result code of 100 picks the success dialog; any other code picks the fail
                // dialog, with the same title and message fields.
                if (response.resultCode == 100) {
                    dialogUiState.value = MemberUiState.DialogUiState.DeleteAccountSuccess(
                        title = response.title?.value(language),
                        message = response.message?.value(language),
                    )
                } else {
                    dialogUiState.value = MemberUiState.DialogUiState.DeleteAccountFail(
                        title = response.title?.value(language),
                        message = response.message?.value(language),
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 取消訂閱
     */
    fun cancelSubscription() {
        // Reads the cached response; it stays null until the lazily shared flow has been collected
        // and has emitted, and in that case the tap does nothing.
        cancelSubscription.value?.let {
            when (val buttonAction = it.buttonAction) {
                is ButtonAction.Message -> {
                    // Message does not act at once; it opens a confirmation dialog that carries
                    // the action's data.
                    dialogUiState.value = MemberUiState.DialogUiState.ConfirmCancelSubscription(
                        message = buttonAction.data,
                    )
                }

                is ButtonAction.None -> {
                    // do nothing
                }

                is ButtonAction.Redirect -> {
                    // Redirect uses the action's data as the address to open in the browser.
                    actionDispatcher.execute(action = Action.ExternalBrowser.Url(url = buttonAction.data))
                }

                is ButtonAction.RedirectToAppStore -> {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                        // The intent is started from the application context, not an Activity, so
                        // Android requires FLAG_ACTIVITY_NEW_TASK.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        applicationContext.startActivity(intent)
                    } catch (e: Exception) {
                        // Any failure to start the activity, for example when no app can handle
                        // the intent, is printed and ignored.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 變更付款方式
     */
    fun changePaymentMethod() {
        // Unlike most handlers here, the offline branch is empty, so no toast appears when there
        // is no network.
        viewModelScope.launch {
            "button_click".logEvent(
                hashMapOf(
                    "custom_action" to "change_payment_method",
                    "custom_name" to "更改付款方法",
                    "custom_tag" to "account",
                ),
            )

            networkManager.requireNetwork(
                onNetwork = { actionDispatcher.execute(Action.ChangePaymentMethod) },
                onOffline = { }
            )
        }
    }

    /**
     * 回復收藏
     */
    fun collectionMigrate() {
        viewModelScope.launch {
            "button_click".logEvent(
                hashMapOf(
                    "custom_action" to "restore_collection",
                    "custom_name" to "回復收藏",
                    "custom_tag" to "account",
                ),
            )

            networkManager.requireNetwork(
                onNetwork = { actionDispatcher.execute(Action.CollectionMigrate) },
                onOffline = { showRequiredNetworkToast() }
            )
        }
    }

    /**
     * 彈跳視窗
     */
    fun dialog(uiState: DialogUiState) {
        // Any caller can open or replace the dialog; passing DialogUiState.None closes it.
        dialogUiState.value = uiState
    }

    /**
     * 更新個人資訊
     */
    fun editUser() {
        "button_click".logEvent(
            hashMapOf(
                "custom_action" to "edit_user_profile",
                "custom_name" to "更改個人資料",
                "custom_tag" to "account",
            ),
        )

        // Dispatched at once, with no network check.
        actionDispatcher.execute(Action.EditUserProfile)
    }

    /**
     * Family Plan
     */
    fun familyPlan() {
        "button_click".logEvent(hashMapOf("custom_action" to "family_plan", "custom_name" to "Family Plan", "custom_tag" to "account"))
        // Runs without a network check, like editUser.
        actionDispatcher.execute(Action.FamilyPlan)
    }

    /**
     * 登出
     */
    fun logout() {
        // Logout takes two calls: the first opens the ConfirmLogout dialog, and a second call
        // while that dialog is set logs out.
        when (dialogUiState.value) {
            is DialogUiState.ConfirmLogout -> {
                viewModelScope.launch {
                    actionDispatcher.execute(action = Action.Logout)
                    // Waits 300 ms after the logout action before resetting navigation to the
                    // landing route; the dialog state is not cleared here.
                    delay(300L)
                    actionDispatcher.execute(action = Action.Root("landing"))
                }
            }

            else -> {
                dialogUiState.value = DialogUiState.ConfirmLogout
            }
        }
    }

    /**
     * 管理已登入的裝置
     */
    fun manageLoggedInDevice() {
        "button_click".logEvent(
            hashMapOf(
                "custom_action" to "manage_device",
                "custom_name" to "管理登入裝置",
                "custom_tag" to "account",
            ),
        )

        viewModelScope.launch {
            networkManager.requireNetwork(
                onNetwork = { actionDispatcher.execute(Action.ManageLoggedInDevice) },
                onOffline = { showRequiredNetworkToast() }
            )
        }
    }

    /**
     * Clicks that are not MemberClick are ignored; the when covers the four MemberClick cases
     * listed.
     */
    override fun onClick(click: Click) {
        if (click is MemberClick) {
            when (click) {
                MemberClick.Privacy -> onPrivacy()
                MemberClick.TermsOfUse -> onTermsOfUse()
                is MemberClick.Air.Next -> onAirNext(id = click.id)
                is MemberClick.Air.DismissErrorDialog -> onAirDismissErrorDialog()
            }
        }
    }

    fun onNavigation() {
        // Pops one entry off the back stack through the provided NavController.
        navController.run { it.popBackStack() }
    }

    /**
     * Logs under the redeem event name rather than button_click, then shows the redeem flow only
     * when online.
     */
    fun onRedeem() {
        viewModelScope.launch {
            "redeem".logEvent(hashMapOf("custom_action" to "redeem", "custom_name" to "換領序號", "custom_tag" to "account"))

            networkManager.requireNetwork(
                onNetwork = { actionDispatcher.execute(Action.Redeem) },
                onOffline = { showRequiredNetworkToast() }
            )
        }
    }

    /**
     * No analytics event is logged before this check, unlike most handlers.
     */
    fun onUpgrade() {
        viewModelScope.launch {
            networkManager.requireNetwork(
                onNetwork = { actionDispatcher.execute(Action.Upgrade) },
                onOffline = { showRequiredNetworkToast() }
            )
        }
    }

    /**
     * Offline shows the toast; online dispatches the bundle action.
     */
    fun onViuBundle() {
        viewModelScope.launch {
            networkManager.requireNetwork(
                onNetwork = { actionDispatcher.execute(Action.ViuBundle) },
                onOffline = { showRequiredNetworkToast() }
            )
        }
    }

    fun refreshPlan() {
        "button_click".logEvent(
            hashMapOf(
                "custom_action" to "update_service_plan",
                "custom_name" to "更新服務計劃內容",
                "custom_tag" to "account",
            ),
        )

        // Dispatched at once, with no network check.
        actionDispatcher.execute(Action.UpdateServicePlan)
    }

    /**
     * 刪除帳戶
     */
    fun requestDeleteAccount() {
        // Follows the same steps as cancelDeleteAccount: request, refetch the status, then a
        // success or fail dialog chosen by result code 100.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = memberRepository.requestDeleteAccount()!!

                deleteAccount.value = memberRepository.deleteAccountStatus()

                val language = languageManager.language()

                if (response.resultCode == 100) { // Api操作成功
                    dialogUiState.value = MemberUiState.DialogUiState.DeleteAccountSuccess(
                        title = response.title?.value(language),
                        message = response.message?.value(language),
                    )
                } else {
                    dialogUiState.value = MemberUiState.DialogUiState.DeleteAccountFail(
                        title = response.title?.value(language),
                        message = response.message?.value(language),
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles the flag; uiState then rebuilds the card with the other face.
     */
    fun rotate() {
        rotate.value = rotate.value.not()
    }

    /**
     * Takes the caller's context instead of the application context and passes it inside the
     * action.
     */
    fun viewServicePlan(context: Context) {
        viewModelScope.launch {
            "button_click".logEvent(
                hashMapOf(
                    "custom_action" to "view_service_plan",
                    "custom_name" to "查看服務計劃",
                    "custom_tag" to "account",
                ),
            )

            // The device ID is read before the network check, so it is fetched even when the
            // action is then skipped offline.
            val deviceId = sessionManager.deviceId()

            networkManager.requireNetwork(
                onNetwork = { actionDispatcher.execute(Action.ViewServicePlan(context = context, deviceId = deviceId)) },
                onOffline = { }
            )
        }
    }
}
