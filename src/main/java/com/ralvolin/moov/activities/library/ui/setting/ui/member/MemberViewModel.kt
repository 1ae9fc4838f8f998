/*
 * Builds the state for the member account screen and handles that screen's buttons. A rotate flag,
 * the open dialog, the session user, a remote-config flag, the repository's cancel-subscription
 * and delete-account responses and offline mode are combined into one MemberUiState. Action
 * methods either send an Action through ActionDispatcher, start an activity from the application
 * context, or write back into dialogUiState, rotate or deleteAccount, which makes uiState emit
 * again. The deletion status is loaded in init and reloaded after each delete request or cancel
 * call. All derived flows use SharingStarted.Lazily, so they start on first collection and then
 * stay active for viewModelScope.
 */
package com.ralvolin.moov.activities.library.ui.setting.ui.member

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.feature.familyplan.UrlBuilder
import com.ralvolin.moov.firebase.RemoteConfig
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.NetworkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.core.api.model.account.delete.GetDeleteAccountStatusResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.model.MembershipType.Free
import hk.norrezo.core.model.MembershipType.FreeTrial16Bit
import hk.norrezo.core.model.MembershipType.FreeTrial24Bit
import hk.norrezo.core.model.MembershipType.MoovBlack
import hk.norrezo.core.model.MembershipType.MoovGreen
import hk.norrezo.core.model.MembershipType.Zero
import hk.norrezo.core.model.User
import hk.norrezo.feature.account.component.MemberBackdropUiState
import hk.norrezo.feature.account.component.MemberCardUiState
import hk.norrezo.feature.account.component.MemberCardUiState.CardFace
import hk.norrezo.feature.account.delete.AccountDeletionUiState
import hk.norrezo.feature.account.member.MemberRepository
import hk.norrezo.feature.account.member.MemberUiState
import hk.norrezo.feature.account.member.MemberUiState.DialogUiState
import hk.norrezo.feature.account.member.MemberUiState.HeaderUiState
import hk.norrezo.feature.account.subscription.CancelSubscriptionUiState
import hk.norrezo.feature.analytics.GA_MyAccount
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * applicationContext is not an Activity, so each activity started from it below needs
 * FLAG_ACTIVITY_NEW_TASK.
 */
@HiltViewModel
class MemberViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val networkManager: NetworkManager,
    private val sessionManager: SessionManager,
    private val languageConfig: LanguageConfig,
    private val memberRepository: MemberRepository,
) : ViewModel() {

    /**
     * Holds the one dialog the screen shows, with None meaning no dialog. dialog(), logout(),
     * cancelSubscription() and both delete-account calls write to it.
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    /**
     * Flipped by rotate() and read only when the header is a Card.
     */
    private val rotate = MutableStateFlow(false)

    /**
     * A cold flow that reads the flag when collected. uiState collects it once and then stays
     * active, so later changes to the flag are not picked up while this ViewModel lives.
     */
    private val isSupportOffer = flow { emit(RemoteConfig.instance.getBoolean("support_special_offer")) }

    /**
     * Starts at null and fills only after uiState, through cancelSubscriptionUiState, begins
     * collecting. Until then cancelSubscription() finds null and does nothing.
     */
    private val cancelSubscription = memberRepository.cancelSubscription()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Only a Text button UI gives a visible state. A null response or any other ButtonUI maps to
     * None.
     */
    private val cancelSubscriptionUiState = cancelSubscription.map { response ->
        when (val buttonUI = response?.buttonUI) {
            is CancelSubscriptionResponse.ButtonUI.Text -> CancelSubscriptionUiState.Text(
                text = buttonUI.text,
                description = buttonUI.description
            )

            else -> CancelSubscriptionUiState.None
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, CancelSubscriptionUiState.None)

    /**
     * Holds the latest deletion status. It stays null until the fetch in init finishes.
     */
    private val deleteAccount = MutableStateFlow<GetDeleteAccountStatusResponse?>(null)
    /**
     * Re-derived whenever the status or the language changes, so the pending message follows the
     * current language. For example, status "NEW" with a null requestTime gives Pending with an
     * empty requestTime and the message in lang.
     */
    private val deleteAccountUiState = combine(deleteAccount, languageConfig.langFlow()) { response, lang ->
        val status = response?.status
        // A null response, a null status or any unlisted status string all hide the deletion UI.
        if (response == null || status == null) AccountDeletionUiState.None
        else when (status) {
            //PENDING
            "NEW", "PROCESSED" -> AccountDeletionUiState.Pending(
                requestTime = response.requestTime ?: "",
                message = response.message.value(lang)
            )
            //INITIALIZE
            "NIL", "CANCEL" -> AccountDeletionUiState.Init
            else -> AccountDeletionUiState.None
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, AccountDeletionUiState.None)

    /**
     * With seven sources, combine hands the values over as an untyped array, which is cast by
     * index. The order of the args indexes must match the order of the sources listed here.
     * combine emits only after every source has emitted once, so the screen keeps the empty
     * MemberUiState default until then.
     */
    val uiState = combine(
        rotate,
        dialogUiState,
        sessionManager.userFlow,
        isSupportOffer,
        cancelSubscriptionUiState,
        deleteAccountUiState,
        networkManager.offlineMode
    ) { args ->
        val rotate = args[0] as Boolean
        val dialog = args[1] as DialogUiState
        val user = args[2] as User
        val offer = args[3] as Boolean
        val cancelSub = args[4] as CancelSubscriptionUiState
        val deleteAccount = args[5] as AccountDeletionUiState
        val offline = args[6] as Boolean
        // Any exception while building the state is printed, and the empty MemberUiState is
        // returned instead, so the flow keeps running.
        try {
            val type = user.moovMembershipType
            // Both trial types are handled alike everywhere below: same backdrop, same family-plan
            // and view-plan rules.
            val isTrailPlan = type == FreeTrial16Bit || type == FreeTrial24Bit
            // Header by type: Free and trial members get a backdrop image from the app's assets.
            // MoovBlack and MoovGreen get a card that carries the rotate flag. Every other type,
            // Zero included, gets no header.
            MemberUiState(
                header = when {
                    //member free
                    type == Free -> HeaderUiState.Backdrop(
                        user.createBackdropUiState("file:///android_asset/android_free_member.png")
                    )
                    isTrailPlan -> HeaderUiState.Backdrop(
                        user.createBackdropUiState("file:///android_asset/android_trial_member.png")
                    )
                    //member black
                    type == MoovBlack -> HeaderUiState.Card(
                        user.createCardUiState(CardFace.Black),
                        rotate
                    )
                    //member green
                    type == MoovGreen -> HeaderUiState.Card(
                        user.createCardUiState(CardFace.Green),
                        rotate
                    )
                    //member none
                    else -> HeaderUiState.None
                },
                dialog = dialog,
                isFamilyPlanEnable = type == Free || isTrailPlan || type == MoovGreen,
                isSupportOffer = offer,
                isViewPlanEnable = try {
                    // Each require throws when its check fails, and the catch turns that into
                    // false. For example, a CSL login with the redeem flag on still gets false.
                    // Otherwise the result is true only for Free, trial, MoovBlack or MoovGreen.
                    require(RemoteConfig.instance.getBoolean("support_redeem"))
                    require(!user.isCslLogin) { "not support csl user" }
                    type == Free || isTrailPlan || type == MoovBlack || type == MoovGreen
                } catch (e: Exception) {
                    false
                },
                isMemberActive = type != Zero,
                isResetDeviceEnable = type != Zero,
                isEditProfileEnable = type != Zero,
                isChangePaymentMethodEnable = user.planType != 2 && user.isCslLogin && (type == Free || isTrailPlan || type == MoovBlack || type == MoovGreen),
                isCollectionMigrateEnable = (user.planType == 1 || user.planType == 2),
                isAllowChangePayment = user.allowChangePayment == true,
                isUpdateServicePlanEnable = type != Free && type != Zero && user.isCslLogin && user.planType != 2,
                isOfferShow = type != Zero && !offline,
                deleteAccountUiState = deleteAccount,
                cancelSubscriptionUiState = cancelSub,
            )
        } catch (e: Exception) {
            // Falls back to the same empty state as the stateIn initial value.
            e.printStackTrace()
            MemberUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, MemberUiState())

    /**
     * Loads the deletion status once when the ViewModel is created. requestDeleteAccount and
     * cancelDeleteAccount reload it later.
     */
    init {
        viewModelScope.launch {
            supervisorScope {
                deleteAccount.value = memberRepository.deleteAccountStatus()
            }
        }
    }

    /**
     * A blank nickname gives one line with netpassId. Otherwise the card shows two lines, nickname
     * then netpassId. effectiveDate joins the description and the date with no separator between
     * them.
     */
    private fun User.createCardUiState(cardFace: CardFace): MemberCardUiState {
        return MemberCardUiState(
            text = if (nickname.isBlank()) {
                MemberCardUiState.Text.OneLine(netpassId)
            } else {
                MemberCardUiState.Text.TwoLine(nickname, netpassId)
            },
            effectiveDate = "${displayDateDescription(languageConfig.lang())}$displayDate",
            //Zero membership users get no profile picture
            profilePic = if (moovMembershipType != Zero) profilePic else null,
            backgroundFace = cardFace,
        )
    }

    /**
     * The name shown is the nickname, or netpassId when the nickname is blank. netpassID is set
     * apart only when a nickname exists, so the ID never appears twice.
     */
    private fun User.createBackdropUiState(backgroundUrl: String): MemberBackdropUiState {
        val lang = languageConfig.lang()
        return MemberBackdropUiState(
            backgroundUrl = backgroundUrl,
            picUrl = profilePic,
            defaultName = nickname.ifBlank { netpassId },
            netpassID = if (nickname.isBlank()) null else netpassId,
            memberType = membership(lang),
            date = if (moovMembershipType == FreeTrial16Bit || moovMembershipType == FreeTrial24Bit) {
                "${displayDateDescription(lang)}$displayDate"
            } else {
                // Only trial members get a date line. Free members get null here.
                null
            }
        )
    }

    /**
     * Acts on the latest cached response. Message opens a confirm dialog with its data, Redirect
     * opens the external browser, RedirectToAppStore opens the Google Play subscriptions page, and
     * None does nothing.
     */
    fun cancelSubscription() {
        cancelSubscription.value?.run {
            when (val buttonAction = buttonAction) {
                is CancelSubscriptionResponse.ButtonAction.Message -> {
                    dialogUiState.value = DialogUiState.ConfirmCancelSubscription(buttonAction.data)
                }

                CancelSubscriptionResponse.ButtonAction.None -> Unit
                is CancelSubscriptionResponse.ButtonAction.Redirect -> {
                    actionDispatcher.execute(Action.ExternalBrowser.Url(buttonAction.data))
                }

                CancelSubscriptionResponse.ButtonAction.RedirectToAppStore -> {
                    // A failure to start the activity, such as ActivityNotFoundException when no
                    // app can open the URL, is printed and ignored.
                    try {
                        val url = "https://play.google.com/store/account/subscriptions"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        applicationContext.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun changePaymentMethod() {
        GA_MyAccount("click_change_payment_method")
        networkManager.networkConnected {
            actionDispatcher.execute(Action.ChangePaymentMethod)
        }
    }

    fun collectionMigrate() {
        GA_MyAccount("click_collection_migration")
        networkManager.networkConnected {
            // The URL is built with the language current at click time.
            val url = UrlBuilder.newBuilder(languageConfig.lang())
                .collectionMigrate().build()
            actionDispatcher.execute(Action.InternalBrowser.RestoreCollection(url))
        }
    }

    /**
     * Lets the screen open or close any dialog directly, for example by passing
     * DialogUiState.None.
     */
    fun dialog(uiState: DialogUiState) {
        dialogUiState.value = uiState
    }

    fun editUser() {
        GA_MyAccount("click_change_personal_information")
        (Intent(
            applicationContext,
            EditUserProfileActivity::class.java
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).run(applicationContext::startActivity)
    }

    fun familyPlan() {
        GA_MyAccount("click_family_plan")
        actionDispatcher.execute(Action.FamilyPlan)
    }

    /**
     * Works in two steps. The first call shows ConfirmLogout. A call made while that dialog is
     * showing dispatches Logout, waits 300 ms, then navigates to the "landing" root. The dialog
     * state is not reset here.
     */
    fun logout() {
        if (dialogUiState.value is DialogUiState.ConfirmLogout) {
            viewModelScope.launch {
                actionDispatcher.execute(Action.Logout)
                // Logout is always dispatched before the root navigation, with this pause between
                // them.
                delay(300)
                actionDispatcher.execute(Action.Root("landing"))
            }
        } else {
            dialogUiState.value = DialogUiState.ConfirmLogout
        }
    }

    fun manageLoggedInDevice() {
        GA_MyAccount("click_manage_login_device")
        actionDispatcher.execute(Action.DeviceMapping)
    }

    fun offer() {
        GA_MyAccount("click_special_offer")
        actionDispatcher.execute(
            Action.ExternalBrowser.Url(
                "https://member.streaming.example/redirect?redirect_uri=https://member.streaming.example",
                true
            )
        )
    }

    fun redeem() {
        GA_MyAccount("click_redeem_code")
        actionDispatcher.execute(Action.Redeem)
    }

    fun refreshPlan() {
        GA_MyAccount("click_refresh_mobile_bundle_plan")
        actionDispatcher.execute(Action.UpdateServicePlan)
    }

    /**
     * Runs on Dispatchers.Default. The !! turns a null response into an exception that the catch
     * below handles, so a null response leaves both the status and the dialog unchanged.
     */
    fun requestDeleteAccount() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = memberRepository.requestDeleteAccount()!!
                // The status is reloaded before the dialog is set, so deleteAccountUiState changes
                // (for example to Pending) even if the dialog is dismissed right away.
                deleteAccount.value = memberRepository.deleteAccountStatus()
                val lang = languageConfig.lang()
                // resultCode 100 gives DeleteAccountSuccess and any other code gives
                // DeleteAccountFail. A missing title or message becomes null.
                when (response.resultCode) {
                    100 -> DialogUiState.DeleteAccountSuccess(
                        title = response.title?.value(lang),
                        message = response.message?.value(lang)
                    )

                    else -> DialogUiState.DeleteAccountFail(
                        title = response.title?.value(lang),
                        message = response.message?.value(lang)
                    )
                }.apply {
                    dialogUiState.value = this
                }
            } catch (e: Exception) {
                // If the request succeeds but the status reload fails, the request still stands,
                // but the status and the dialog are not updated.
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same steps as requestDeleteAccount. A successful cancel also shows
     * DeleteAccountSuccess, with the title and message from the response.
     */
    fun cancelDeleteAccount() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = memberRepository.cancelDeleteAccount()!!
                deleteAccount.value = memberRepository.deleteAccountStatus()
                val lang = languageConfig.lang()
                when (response.resultCode) {
                    100 -> DialogUiState.DeleteAccountSuccess(
                        title = response.title?.value(lang),
                        message = response.message?.value(lang)
                    )

                    else -> DialogUiState.DeleteAccountFail(
                        title = response.title?.value(lang),
                        message = response.message?.value(lang)
                    )
                }.apply {
                    dialogUiState.value = this
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles the card face. It only has a visible effect while the header is a Card.
     */
    fun rotate() {
        rotate.value = !rotate.value
    }

    fun upgrade() {
        GA_MyAccount("click_upgrade")
        actionDispatcher.execute(Action.Upgrade)
    }

    /**
     * deviceId is read first, inside the coroutine, and the logon token is read only when the URL
     * is built inside the networkConnected block.
     */
    fun viewServicePlan() {
        GA_MyAccount("click_view_plan")
        viewModelScope.launch {
            val deviceId = sessionManager.deviceId()
            networkManager.networkConnected {
                try {
                    val url = UrlBuilder.newBuilder(languageConfig.lang())
                        .viewServicePlan()
                        .autoLogin(sessionManager.getLogonToken(), deviceId)
                        .build()
                    actionDispatcher.execute(Action.InternalBrowser.ViewServicePlan(url))
                } catch (e: Exception) {
                    // A failure while building the URL or dispatching the action is printed, and
                    // no browser opens.
                    e.printStackTrace()
                }
            }
        }
    }
}
