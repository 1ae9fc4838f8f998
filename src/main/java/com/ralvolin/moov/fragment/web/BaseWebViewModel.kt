/*
 * Drives a web screen that shows either a login page or a web page supplied in a Bundle, turning
 * the starting Flow into the URL, toolbar, cookie and navigation-bar LiveData that a fragment
 * observes. startWith posts one Flow, and the inner mediator LiveData classes derive their values
 * from it; UrlLiveData picks the registration, login or bundle URL. As the web view works it calls
 * shouldOverrideUrlLoading, intercept, modify and handle, which classify each URL through
 * WebHelperCompat and emit Intention, Action, Page or WebViewAction events in place of loading.
 * onXmlPageLoaded parses XML login results into newUser, alongside the session's oldUser, and
 * onLoginResult routes by result code to dialogs, pages or a Facebook login whose outcome returns
 * through onFbLoginSuccess.
 */
package com.ralvolin.moov.fragment.web

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Xml
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginResult
import com.ralvolin.moov.App
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.familyplan.LetsMoovResolver
import com.ralvolin.moov.familyplan.Tag
import com.ralvolin.moov.familyplan.unTag
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.ga.GAScreenView
import com.ralvolin.moov.ga.GA_Registration
import com.ralvolin.moov.ga.GA_ScreenView
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.profile.WebProfileAPI
import com.ralvolin.moov.network.api.profile.model.WebProfile
import com.ralvolin.moov.network.model.ClientInfo
import com.ralvolin.moov.network.model.User
import com.ralvolin.moov.sync.CloudSyncManager
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.view.MoovWebView
import java.io.StringReader
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser

/**
 * Implements both web view callbacks: intercept decides whether a URL is loaded at all, modify
 * rewrites the URL that is loaded, and handle reacts to the page codes that modify reports.
 */
class BaseWebViewModel @Inject constructor(
        private val app: App,
        private val webProfileAPI: WebProfileAPI,
        internal val appHolder: AppHolder,
        @Named("setting") internal val sharedPreferences: SharedPreferences,
        internal val networkManager: NetworkManager,
        internal val languageConfig: LanguageConfig,
        internal val api: API,
        internal val clientInfo: ClientInfo,
        internal val sessionManager: SessionManager,
        internal val bookmarkManager: BookmarkManager,
        internal val cloudSyncManager: CloudSyncManager
) : AndroidViewModel(app), MoovWebView.URLHandler, MoovWebView.Interceptor {

    /**
     * Set true the first time a Facebook login posts a URL; after that, further Facebook successes
     * outside a WebFlow post nothing.
     */
    internal var fbFlag = false

    /**
     * Set by onPageError and cleared by onPageStart, so onPageLoaded reports status 2 instead of 1
     * only when an error arrived during the current load.
     */
    private var webViewError: Any? = null

    /**
     * Set by handle for page codes 7 and 12 and never reset here; once set, each onBackPress
     * enqueues an auto-login worker.
     */
    private val isRunAutoLoginBeforeDismiss = AtomicBoolean(false)

    /**
     * compareAndSet on this flag limits the web-profile screen view to one send per view model.
     */
    private val isSentGAForWebProfile = AtomicBoolean(false)

    /**
     * Parsed from the latest XML login result, or null when parsing failed; compared with oldUser
     * in isAccountChange.
     */
    internal var newUser: User? = null
    /**
     * The session user captured just before newUser is parsed, so it reflects the account signed
     * in before this login.
     */
    internal var oldUser: User? = null
    /**
     * Stays -1 until onLoginResult runs; onLoginResult() replays it, and onFbLoginSuccess treats 2
     * as the case that delays its post.
     */
    internal var lastResultCode: Int = -1

    /**
     * Posted 0 when a load starts online, 1 when a load ends without error or a URL is overridden,
     * and 2 when offline or on a page error.
     */
    val loadStatus = MutableLiveData<Int>()
    /**
     * The single source set by startWith; the mediators below and the two mapped LiveData derive
     * from it.
     */
    private val flow = MutableLiveData<Flow>()
    val flowOfWeb: LiveData<FlowOfWeb> = FlowOfWebLiveData()
    val isToolbarVisible: LiveData<Boolean> = flow.map { flow ->
        when (flow) {
            is Flow.LoginFlow -> false
            is Flow.WebFlow -> true
        }
    }
    val toolbarStyle: LiveData<Int> = ToolbarStyleLiveData()
    val toolbarTitle: LiveData<ToolbarTitle> = ToolbarTitleLiveData()
    val isOverlayVisible = MutableLiveData<Boolean>()
    val page = MutableLiveData<Page>()
    val url: UrlLiveData = UrlLiveData()
    /**
     * Visible only for a WebFlow whose bundle carries a non-blank ref value, the same test that
     * makes FlowOfWebLiveData post a WebProfile.
     */
    val isBottomNavigationBarVisible: LiveData<Boolean> = flow.map { flow -> flow is Flow.WebFlow && isWebProfile(flow.bundle) }
    val isEnableThirdPartyCookie = IsEnableThirdPartyCookieLiveData()
    val intent = MutableLiveData<Intention>()
    val webViewAction = MutableLiveData<WebViewAction>()
    val action = MutableLiveData<Action>()
    val dialog = MutableLiveData<Dialog>()

    /**
     * One-shot events for the fragment; Back is posted both by URL interception and by let-moov
     * dismiss.
     */
    sealed class Action {
        object FacebookLogin : Action()
        object Back : Action()
        data class InAppPurchase(val url: String) : Action()
    }

    sealed class WebViewAction {
        object RefreshWebView : WebViewAction()
        object StopLoadingWebView : WebViewAction()
    }

    sealed class Dialog {
        object ConfirmDifferentAccount : Dialog()
        object InvalidAccountStatus : Dialog()
        object ZeroMembership : Dialog()
    }

    sealed class Intention {
        data class GooglePlay(val intent: Intent) : Intention()
        data class AliPay(val intent: Intent) : Intention()
        data class Market(val intent: Intent) : Intention()
        data class Octopus(val intent: Intent) : Intention()
        data class OutAppBrowser(val intent: Intent) : Intention()
        data class Email(val intent: Intent) : Intention()
    }

    /**
     * Navigation targets posted by login routing, intent handling and page errors.
     */
    sealed class Page {
        data class Login(val urlSchemeIntent: Intent) : Page()
        object DeviceMapping : Page()
        data class RedirectUrl(val url: String) : Page()
        object Error : Page()
        object Tutorial : Page()
        object Landing: Page()
    }

    /**
     * Normal carries the page URL to show; WebProfile carries a ref value that
     * ToolbarTitleLiveData looks up through webProfileAPI to find the title.
     */
    sealed class FlowOfWeb {
        data class Normal(
                val title: String,
                val url: String,
                val isEnableThirdPartyCookie: Boolean
        ) : FlowOfWeb()
        data class WebProfile(
                val title: String,
                val refValue: String,
                val isEnableThirdPartyCookie: Boolean
        ) : FlowOfWeb()
    }

    sealed class ToolbarTitle {
        data class Text(val content: String) : ToolbarTitle()
        data class Res(@StringRes val resourceId: Int) : ToolbarTitle()
    }

    sealed class Flow {
        data class LoginFlow(val intent: Intent) : Flow()
        data class WebFlow(val bundle: Bundle) : Flow()
    }

    /**
     * A missing, empty or whitespace-only ref value counts as not a web profile.
     */
    fun isWebProfile(bundle: Bundle): Boolean {
        return !bundle.getString(KEY_ARGS_REF_VALUE).orEmpty().isBlank()
    }

    /**
     * Any exception from the API call, including a network failure, becomes null so callers fall
     * back to their defaults.
     */
    suspend fun getWebProfile(url: String): WebProfile? {
        return try {
            webProfileAPI.call(url).model
        } catch (reason: Exception) {
            null
        }
    }

    /**
     * When the profile can't be fetched or has no title, default is returned; ToolbarTitleLiveData
     * passes the bundle title here.
     */
    suspend fun getWebProfileTitle(url: String, isEnglish: Boolean, default: String = ""): String {
        return getWebProfile(url)?.getTitle(isEnglish) ?: default
    }

    fun isRegistrationIntent(intent: Intent?): Boolean {
        val names: Set<String>? = intent?.data?.queryParameterNames
        return names != null && intent != null && intent.dataString?.contains("appreg") == true && names.contains("hashcode")
    }

    fun webParam(param: String): String = WebHelperCompat.webParameter(clientInfo, param)

    /**
     * True only when deviceMapResult is 2 and moovMembership is anything other than 4;
     * onPassDeviceMapping sets the result to 1 so a replayed login passes this check.
     */
    fun isDeviceMappingExceeded(user: User): Boolean {
        return user.moovMembership != 4 && user.deviceMapResult == 2
    }

    /**
     * Requires a session user; with none, auto-login isn't supported.
     */
    internal fun isSupportAutoLogin(): Boolean {
        val localUser = sessionManager.user
        return localUser != null && localUser.moovMembership < 4
    }

    fun outAppBrowser(url: String): Intent {
        return Intent("android.intent.action.VIEW").apply { data = Uri.parse(url) }
    }

    private fun email(url: String): Intent {
        return Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse(url) }
    }

    private fun alipay(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    private fun octopus(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    private fun market(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    private fun googlePlay(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    /**
     * Empty when there is no old user, when its moovMembership is 4, or when it is a CSL login;
     * the value is sent to the login page and Facebook login URLs.
     */
    internal fun getLastLoginId(): String {
        val oldUser: User? = oldUser
        return if (oldUser != null && oldUser.moovMembership != 4 && !oldUser.isCslLogin) oldUser.loginId else ""
    }

    /**
     * Example: an old user with moovMembership 1 and loginId "a" and a new user with loginId "b"
     * gives true; a blank loginId on either side, either user being null, or an old moovMembership
     * of 4 gives false. The log lines run before the null checks.
     */
    internal fun isAccountChange(): Boolean {
        L.e(TAG, "oldUser=$oldUser")
        L.e(TAG, "newUser=$newUser")

        L.e(TAG, "old user is not guest: ${oldUser?.moovMembership != 4}")
        L.e(TAG, "oldUser.loginId <> newUser.loginId: ${oldUser?.loginId != newUser?.loginId}")

        val oldUser = oldUser ?: return false
        val newUser = newUser ?: return false
        return oldUser.moovMembership != 4 &&
                !(oldUser.loginId.isBlank() || newUser.loginId.isBlank()) &&
                oldUser.loginId != newUser.loginId
    }

    fun getRedirectUrl(): String {
        return newUser?.redirectUrl.orEmpty()
    }

    /**
     * Picks the new user's English or Chinese message by the current language, with empty text
     * when there is no user or no message.
     */
    fun getErrorMessage(): String {
        return (if (languageConfig.isEnglish) newUser?.engMessage else newUser?.chiMessage).orEmpty()
    }

    /**
     * Can be null, so callers must handle a missing message.
     */
    fun getZeroMembershipMessage(): String? {
        return appHolder.validateClient.getMoovMembershipZeroMessage(languageConfig.isEnglish)
    }

    /**
     * postValue hands the value to the main thread, so this can be called from any thread; if
     * several flows are posted before dispatch, only the last reaches observers.
     */
    fun startWith(f: Flow) {
        flow.postValue(f)
    }

    /**
     * Only session_value and logon_token are required; without either, IllegalStateException is
     * thrown, which onXmlPageLoaded turns into a null newUser. Other missing strings become empty,
     * and the numbers fall back when absent or unparsable: membership to 1, membership_type to -1,
     * and moovMembership to 1 when absent but -1 when unparsable. planType and showAlert are
     * parsed without a catch, so non-numeric text for them throws NumberFormatException out of
     * this method.
     */
    internal fun fromLoginResultMap(loginResult: Map<String, String>): User {
        val userId = loginResult[KEY_ARGS_USER_ID] ?: ""
        val loginId = loginResult[KEY_ARGS_LOGIN_ID] ?: ""
        val userName = loginResult[KEY_ARGS_USER_NAME] ?: ""
        val membership = try {
            loginResult[KEY_ARGS_MEMBERSHIP]?.toInt() ?: 1
        } catch (e: Exception) {
            1
        }
        val membershipType = try {
            loginResult[KEY_ARGS_MEMBERSHIP_TYPE]?.toInt() ?: -1
        } catch (e: Exception) {
            -1
        }
        val moovMembership = try {
            loginResult[KEY_ARGS_MOOV_MEMBERSHIP]?.toInt() ?: 1
        } catch (e: Exception) {
            -1
        }
        val accountStatus = loginResult[KEY_ARGS_ACCOUNT_STATUS] ?: ""
        val expiry = loginResult[KEY_ARGS_EXPIRY] ?: ""
        val sessionValue = loginResult[KEY_ARGS_SESSION_VALUE] ?: throw IllegalStateException("missing session")
        val logonToken = loginResult[KEY_ARGS_LOGON_TOKEN] ?: throw IllegalStateException("missing logonToken")
        val engMessage = loginResult[KEY_ARGS_ENG_MESSAGE] ?: ""
        val chiMessage = loginResult[KEY_ARGS_CHI_MESSAGE] ?: ""
        val engMessage2 = loginResult[KEY_ARGS_ENG_MESSAGE_2] ?: ""
        val chiMessage2 = loginResult[KEY_ARGS_CHI_MESSAGE_2] ?: ""
        val systemTime = loginResult[KEY_ARGS_SYSTEM_TIME] ?: ""
        val engRegCaption = loginResult[KEY_ARGS_ENG_REG_CAPTION] ?: ""
        val chiRegCaption = loginResult[KEY_ARGS_CHI_REG_CAPTION] ?: ""
        val regUrl = loginResult[KEY_ARGS_REG_URL] ?: ""
        val redeemUrl = loginResult[KEY_ARGS_REDEEM_URL] ?: ""
        val loginBy = loginResult[KEY_ARGS_LOGIN_BY] ?: ""
        val engDisplayDateDesc = loginResult[KEY_ARGS_DISPLAY_DATE_DESC] ?: ""
        val chiDisplayDateDesc = loginResult[KEY_ARGS_DISPLAY_DATE_DESC_2] ?: ""
        val displayDate = loginResult[KEY_ARGS_DISPLAY_DATE] ?: ""
        val engMembershipType = loginResult[KEY_ARGS_ENG_MEMBERSHIP_TYPE] ?: ""
        val chiMembershipType = loginResult[KEY_ARGS_CHI_MEMBERSHIP_TYPE] ?: ""
        val engPaymentType = loginResult[KEY_ARGS_ENG_PAYMENT_TYPE] ?: ""
        val chiPaymentType = loginResult[KEY_ARGS_CHI_PAYMENT_TYPE] ?: ""
        val paymentType = loginResult[KEY_ARGS_PAYMENT_TYPE] ?: ""
        val thirdPartyLoginId = loginResult[KEY_ARGS_THIRD_PARTY_LOGIN_ID] ?: ""
        val upgradeBannerUrl = loginResult[KEY_ARGS_UPGRADE_BANNER_URL] ?: ""
        val nickname = loginResult[KEY_ARGS_NICKNAME] ?: ""
        val profilePic = loginResult[KEY_ARGS_PROFILE_PIC] ?: ""
        val redirectUrl = loginResult[KEY_ARGS_REDIRECT_URL]
        val planType = loginResult[KEY_ARGS_PLAN_TYPE]?.toInt() ?: 0
        val dateOfBirth = loginResult[KEY_ARGS_DATE_OF_BIRTH]
        val soxStartDate = loginResult[KEY_ARGS_SOS_START_DATE]
        val showAlert = loginResult[KEY_ARGS_SHOW_ALERT]?.toInt() ?: 0
        // String.toBoolean gives true only for "true" in any case and false for other text, while
        // an absent key stays null.
        val allowChangePayment: Boolean? = try {
            loginResult[KEY_ARGS_ALLOW_CHANGE_PAYMENT]?.toBoolean()
        } catch (reason: Exception) {
            null
        }
        val messageTemplate = loginResult[KEY_ARGS_MESSAGE_TEMPLATE]
        val user = User(
                userId,
                loginId,
                userName,
                membership,
                membershipType,
                moovMembership,
                accountStatus,
                expiry,
                sessionValue,
                logonToken,
                engMessage,
                chiMessage,
                engMessage2,
                chiMessage2,
                systemTime,
                engRegCaption,
                chiRegCaption,
                regUrl,
                redeemUrl,
                loginBy,
                engDisplayDateDesc,
                chiDisplayDateDesc,
                displayDate,
                engMembershipType,
                chiMembershipType,
                engPaymentType,
                chiPaymentType,
                paymentType,
                thirdPartyLoginId,
                upgradeBannerUrl,
                nickname,
                profilePic,
                redirectUrl,
                planType,
                dateOfBirth,
                soxStartDate,
                showAlert,
                allowChangePayment,
                messageTemplate
        ).apply {
            // Set after construction because it isn't a constructor argument; it is 0 when absent
            // or non-numeric.
            deviceMapResult = try {
                loginResult[KEY_ARGS_DEVICE_MAP_RESULT]?.toInt() ?: 0
            } catch (reason: Exception) {
                0
            }
        }

        return user
    }

    /**
     * Marks the pending user as mapped and replays the stored result code, so onLoginSuccess moves
     * on to the redirect or landing page.
     */
    fun onPassDeviceMapping() {
        newUser?.run {
            deviceMapResult = 1
        }

        onLoginResult()
    }

    fun onCancelSwitchAccount() {
        url.loadLoginUrl()
    }

    fun onCancelFromDeviceMapping() {
        url.loadLoginUrl()
    }

    fun onLoginResult() {
        onLoginResult(lastResultCode)
    }

    /**
     * The code is stored first so onLoginResult() and onFbLoginSuccess can read it later. Codes 0
     * and 4 go to onLoginSuccess, 2 and 3 ask the fragment for a Facebook login, and anything
     * else, including -1 from a missing code, reloads the login page.
     */
    internal fun onLoginResult(resultCode: Int) {
        lastResultCode = resultCode
        when (resultCode) {
            0 -> onLoginSuccess()
            2, 3 -> action.postValue(Action.FacebookLogin)
            4 -> onLoginSuccess()
            else -> url.loadLoginUrl()
        }
    }

    /**
     * Order matters: an account change is checked first, so it shows the confirm dialog even when
     * device mapping is also exceeded; next comes device mapping, then the redirect URL, or
     * Landing when that URL is empty. Without a newUser nothing is posted.
     */
    private fun onLoginSuccess() {
        viewModelScope.launch {
            val newUser = newUser ?: return@launch
            when {
                isAccountChange() -> {
                    L.e(TAG, "account changed")

                    dialog.postValue(Dialog.ConfirmDifferentAccount)
                }
                isDeviceMappingExceeded(newUser) -> page.postValue(Page.DeviceMapping)
                else -> {
                    val redirectUrl = getRedirectUrl()
                    if (redirectUrl.isEmpty()) {
                        page.postValue(Page.Landing)
                    } else {
                        page.postValue(Page.RedirectUrl(redirectUrl))
                    }
                }
            }
        }
    }

    /**
     * A null result or a missing access token falls back to the login page. Otherwise the Facebook
     * login API URL is built with the current language, network mode and last login id, and a
     * code-2 (expired) flow passes isExpired through to it.
     */
    fun onFbLoginSuccess(loginResult: LoginResult?) {
        val isExpired = lastResultCode == 2
        val isWebFlow = flow.value is Flow.WebFlow

        if (loginResult?.accessToken != null) {
            val isEnglish = languageConfig.isEnglish
            val value = Connectivity.getNetworkMode(getApplication<Application>())
            val lastLoginId = getLastLoginId()
            val accessToken = loginResult.accessToken
            val url = WebHelper.loginFacebookAPI(api, clientInfo, isEnglish, value, lastLoginId, accessToken.token, isExpired)

            if (!fbFlag || isWebFlow) {
                fbFlag = true

                L.e("facebook login success=$url")

                if (isExpired) {
                    // The delay runs on a new scope not tied to viewModelScope, so the URL is
                    // still posted five seconds later even if the view model has been cleared.
                    CoroutineScope(Dispatchers.Default).launch {
                        delay(5000)
                        this@BaseWebViewModel.url.postValue(url)
                    }
                } else {
                    this@BaseWebViewModel.url.postValue(url)
                }
            }
        } else {
            onFbLoginFailed()
        }
    }

    fun onFbLoginFailed() {
        url.loadLoginUrl()
    }

    private fun onCopyPlaylistSuccess(url: String?): Job = viewModelScope.launch {
        action.postValue(Action.Back)
    }

    /**
     * url must be non-null and carry a let-moov id, or the assertions throw NullPointerException.
     * If any resolved entry is continue_in_app, false is returned at once and the web view loads
     * the URL.
     */
    private fun onLetsMoov(url: String?): Boolean {
        val intArray = LetsMoovResolver().resolve(LetsMoovResolver.getLetsMoovId(url!!)!!)

        if (intArray.contains("continue_in_app")) {
            return false
        }
        else {
            var isOverridden = false

            // Each recognised entry posts its event and sets the flag true, while an unrecognised
            // one sets it false, so the flag's value after the last entry is returned; for example
            // ["refresh","dismiss"] posts both and returns true.
            intArray.forEach {
                when (it) {
                    "octopus" -> {
                        this@BaseWebViewModel.intent.postValue(Intention.Octopus(octopus(url)))

                        isOverridden = true
                    }
                    "out_app" -> {
                        this@BaseWebViewModel.intent.postValue(Intention.OutAppBrowser(outAppBrowser(url)))

                        isOverridden = true
                    }
                    "in_app_purchase" -> {
                        this@BaseWebViewModel.action.postValue(Action.InAppPurchase(url))

                        isOverridden = true
                    }
                    "auto_login" -> {
                        WorkManagerHelper.enqueueAutoLoginWorker(true, "let_moov_intent")

                        isOverridden = true
                    }
                    "refresh" -> {
                        webViewAction.postValue(WebViewAction.RefreshWebView)

                        isOverridden = true
                    }
                    "dismiss" -> {
                        action.postValue(Action.Back)

                        isOverridden = true
                    }
                    else -> {
                        L.e("unknown lets moov")

                        isOverridden = false
                    }
                }
            }

            return isOverridden
        }
    }

    /**
     * Returns true, meaning the web view must not load the URL, except on URISyntaxException,
     * where false lets it try.
     */
    private fun onStartIntent(url: String): Boolean {
        var isOverrideUrlLoading = true

        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME) ?: return isOverrideUrlLoading
            // Adding BROWSABLE and clearing the component and selector stop the page from naming a
            // specific component, so only activities that accept browsable implicit intents can
            // match.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null

            // Loading stops before the hand-off, so the web view doesn't show an error for a
            // scheme it can't load.
            webViewAction.postValue(WebViewAction.StopLoadingWebView)

            val context = app.applicationContext
            val packageManager = context.packageManager

            // MATCH_DEFAULT_ONLY counts only activities that accept implicit intents; when one
            // matches, the intent goes to the fragment as Page.Login.
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                page.postValue(Page.Login(intent))
            }
            else {
                // With no app able to handle the intent, the store page for its package is opened;
                // an intent without a package opens nothing.
                val marketUrl = "market://details?id=" + (intent.getPackage() ?: return isOverrideUrlLoading)

                L.d("shouldOverrideUrlLoading", "marketUrl =$marketUrl")

                this@BaseWebViewModel.intent.postValue(Intention.Market(market(marketUrl)))
            }
        } catch (e: URISyntaxException) {
            // failed to parse url
            Log.e("", "Can't resolve intent://", e)
            isOverrideUrlLoading = false
        }

        return isOverrideUrlLoading
    }

    /**
     * Always overrides the load; the fragment opens the Play link.
     */
    private fun onStartGooglePlay(url: String): Boolean {
        this@BaseWebViewModel.intent.postValue(Intention.GooglePlay(googlePlay(url)))

        return true
    }

    /**
     * Returning true stops the web view from loading the URL. A null URL is classified as empty
     * text, and most codes then assert url non-null. Code 0 opens the external browser and also
     * posts Back, while code 2 posts only Back.
     */
    override fun intercept(url: String?): Boolean {
        L.e("intercept url: $url")

        return when (WebHelperCompat.overrideUrlLoading(url ?: "")) {
            0 -> {
                intent.postValue(Intention.OutAppBrowser(outAppBrowser(url!!)))
                action.postValue(Action.Back)
                true
            }
            1 -> {
                intent.postValue(Intention.Email(email(url!!)))
                true
            }
            2 -> {
                action.postValue(Action.Back)
                true
            }
            3 -> onStartIntent(url!!)
            4 -> onStartGooglePlay(url!!)
            // Passes the nullable URL through; onLetsMoov asserts it non-null itself.
            998 -> onLetsMoov(url)
            999 -> false
            10 -> {
                onCopyPlaylistSuccess(url)
                true
            }
            11 -> {
                action.postValue(Action.InAppPurchase(url!!))
                true
            }
            12 -> {
                intent.postValue(Intention.Octopus(octopus(url!!)))
                true
            }
            13 -> {
                intent.postValue(Intention.AliPay(alipay(url!!)))
                true
            }
            14 -> false
            15 -> true
            else -> false
        }
    }

    /**
     * Returns the URL the web view should actually load; a null or empty URL is returned
     * unchanged. Codes 7, 8 and 12 also report the rewritten URL and its code to urlHandler, whose
     * handle sets up cookies or flags.
     */
    override fun modify(url: String?, urlHandler: MoovWebView.URLHandler?): String? {
        L.e("on modify url: $url, urlHandler: $urlHandler")

        if (url.isNullOrEmpty()) {
            return url
        }

        return when (WebHelperCompat.hardCodePage(url)) {
            // The page URL is placed unencoded after url=.
            5 -> "http://docs.google.com/gview?embedded=true&url=$url"
            7 -> {
                // the page url itself is not part of the format pattern, so '%' in it stays literal
                val params = String.format(
                        "&deviceid=%s&devicetype=Android&clientver=%s&brand=%s&model=%s&os=%s&osver=%s&connect=%s&devicename=%s&lastloginid=%s&lang=%s",
                        clientInfo.deviceId,
                        clientInfo.appVersion,
                        clientInfo.deviceBrand,
                        clientInfo.modelNo,
                        clientInfo.os,
                        clientInfo.osVersion,
                        Connectivity.getNetworkMode(getApplication<Application>()),
                        clientInfo.deviceName,
                        "",
                        if (!appHolder.isEnglish) "zh_HK" else "en_US"
                )
                // URLEncoder turns '&' into %26 and '=' into %3D, so the page URL plus all device
                // parameters travel as one value appended to the clean-cache API URL.
                val encoded = URLEncoder.encode(url + params, "UTF-8")
                val cleanCacheUrl = WebHelper.cleanCacheAPI(api) + encoded
                urlHandler?.handle(cleanCacheUrl, 7)
                cleanCacheUrl
            }
            8 -> {
                val langUrl = url + "&lang=" + (if (!appHolder.isEnglish) "zh_HK" else "en_US")
                urlHandler?.handle(langUrl, 8)
                langUrl
            }
            9 -> url.unTag(Tag.FamilyPlanSetting)
            10 -> url.unTag(Tag.SubOnSubPlanDetail)
            11 -> url.unTag(Tag.FamilyPlanDynamic)
            12 -> {
                val untaggedUrl = url.unTag(Tag.ChangePaymentMethod)
                urlHandler?.handle(untaggedUrl, 12)
                untaggedUrl
            }
            else -> url
        }
    }

    /**
     * Reached from modify with codes 7, 8 and 12. For 7, the dismiss auto-login is armed, session
     * cookies are loaded for the URL, the days until expiry are reported, and a billing screen
     * view is posted. Example: today is day 100 of the year and an expiry of "yyMMdd" text falls
     * on day 105, giving "6". Parse failures are caught and printed.
     */
    @Throws(MalformedURLException::class)
    override fun handle(url: String, page: Int) {
        L.e("handle page: $page, url: $url")

        when (page) {
            7 -> {
                isRunAutoLoginBeforeDismiss.set(true)
                App.AppComponent().sessionManager.loadSessionToCookieManager(url)
                val user = App.User()
                if (user != null && !user.expiry.isNullOrEmpty()) {
                    try {
                        val c = Calendar.getInstance()
                        val today = c.get(Calendar.DAY_OF_YEAR)
                        val format = SimpleDateFormat("yyMMdd", Locale.getDefault())
                        c.time = format.parse(user.expiry)
                        GA_Registration("remind_expiry", (c.get(Calendar.DAY_OF_YEAR) - today + 1).toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                GAScreenView("/topup/google_billing").post()
            }
            // Code 8 only needs the session in the cookie manager before the page loads.
            8 -> App.AppComponent().sessionManager.loadSessionToCookieManager(url)
            12 -> isRunAutoLoginBeforeDismiss.set(true)
        }
    }

    /**
     * null returns false, so the web view proceeds. The overlay shows for XML result pages, and
     * loading is marked 0 before intercept decides; an overridden URL never loads, so its status
     * is set to 1 here.
     */
    fun shouldOverrideUrlLoading(url: String?): Boolean {

        if (url == null) {
            return false
        }

        isOverlayVisible.postValue(WebHelper.isXmlPage(url))

        loadStatus.postValue(0)

        return intercept(url).also { isOverridden ->
            if (isOverridden) {
                loadStatus.postValue(1)
            }
        }
    }

    /**
     * The old error is cleared so it can't affect this load; offline loads are marked 2 at once.
     */
    fun onPageStart() {
        webViewError = null

        if (Connectivity.isOnline(getApplication<Application>())) {
            loadStatus.postValue(0)
        }
        else {
            loadStatus.postValue(2)
        }
    }

    /**
     * Recording the error makes the following onPageLoaded report 2, and Page.Error lets the
     * fragment show its error page.
     */
    fun onPageError(error: Any?) {
        webViewError = error

        loadStatus.postValue(2)
        page.postValue(Page.Error)
    }

    /**
     * For an XML result page, a javascript: URL is posted through the url LiveData; it serializes
     * the first moov_result element and passes it to the page's Methods.onXML interface.
     */
    fun onPageLoaded(url: String?) {

        if (url == null) {
            return
        }

        if (WebHelper.isXmlPage(url)) {
            this.url.postValue("javascript:window.Methods.onXML(new XMLSerializer().serializeToString(document.getElementsByTagName('moov_result')[0]))")
        }

        if (webViewError == null) {
            loadStatus.postValue(1)
        } else {
            loadStatus.postValue(2)
        }
    }

    /**
     * Each element's text is stored under its tag name, so nesting is flattened and a repeated tag
     * keeps its last text; text after an end tag is dropped because the name is reset. A parse
     * error keeps the entries read so far. Example: "<r><result_code>0</result_code></r>" gives
     * code 0, but the map lacks session_value, so newUser is null and onLoginSuccess posts
     * nothing.
     */
    fun onXmlPageLoaded(xml: String) {
        L.e(TAG, "xml=$xml")

        viewModelScope.launch {
            // flatten the elements of the login result into a key/value map
            val result = HashMap<String, String>()
            try {
                val parser = Xml.newPullParser()
                parser.setInput(StringReader(xml))
                var name: String? = null
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> name = parser.name
                        XmlPullParser.TEXT -> name?.let { result[it] = parser.text }
                        XmlPullParser.END_TAG -> name = null
                    }
                    event = parser.next()
                }
            } catch (e: Exception) {
                L.e(TAG, "xml parse error: $e")
            }

            // A missing or non-numeric code becomes -1, which onLoginResult routes back to the
            // login page.
            val resultCode = result["result_code"]?.toIntOrNull() ?: -1
            oldUser = sessionManager.user
            newUser = try {
                fromLoginResultMap(result)
            } catch (e: Exception) {
                null
            }
            onLoginResult(resultCode)
        }
    }

    /**
     * Derives the URL from flow and also takes direct posts from Facebook login and the XML
     * script. A LoginFlow with a registration intent loads the registration URL, any other
     * LoginFlow loads the login URL, and a WebFlow posts the bundle URL, which can be null.
     */
    inner class UrlLiveData : MediatorLiveData<String>() {
        init {
            addSource(flow) { update(it) }
        }

        /**
         * Built each time with the current language, network mode and last login id, so a
         * cancelled switch or failed login returns to a login page prefilled for the previous
         * account.
         */
        fun loadLoginUrl(): Job {
            return viewModelScope.launch {
                val networkMode = Connectivity.getNetworkMode(getApplication<Application>())

                postValue(WebHelper.loginPageAPI(api, clientInfo, languageConfig.isEnglish, networkMode, getLastLoginId()))
            }
        }

        fun loadRegistrationUrl(intent: Intent): Job {
            return viewModelScope.launch {
                // An intent without data or without the parameter yields an empty hashcode.
                val hashcode = intent.data?.getQueryParameter("hashcode").orEmpty()

                postValue(WebHelper.registerAPI(api, clientInfo, languageConfig.isEnglish, hashcode))
            }
        }

        /**
         * The load helpers launch their own coroutines, so this coroutine finishes before their
         * URL is posted.
         */
        fun update(f: Flow): Job {
            return viewModelScope.launch {
                when (f) {
                    is Flow.LoginFlow -> {
                        if (isRegistrationIntent(f.intent)) {
                            loadRegistrationUrl(f.intent)
                        }
                        else {
                            loadLoginUrl()
                        }
                    }
                    is Flow.WebFlow -> {
                        val url = f.bundle.getString(KEY_ARGS_URL)

                        this@UrlLiveData.postValue(url)
                    }
                }
            }
        }
    }

    /**
     * A web-profile title is fetched over the network, falling back to the bundle title; each
     * update runs in its own coroutine, so the post happens after the fetch returns.
     */
    inner class ToolbarTitleLiveData : MediatorLiveData<ToolbarTitle>() {

        init {
            addSource(flowOfWeb) { update(it) }
        }

        fun update(f: FlowOfWeb): Job = viewModelScope.launch {
            when (f) {
                is FlowOfWeb.Normal -> postValue(ToolbarTitle.Text(f.title))
                is FlowOfWeb.WebProfile -> postValue(ToolbarTitle.Text(getWebProfileTitle(f.refValue, languageConfig.isEnglish, f.title)))
            }
        }
    }

    /**
     * Example: a Normal flow whose URL classifies as 0 posts 9; codes 1, 2, 3, 4, 6, 7, 9, 10 or
     * 12 post 0; any other code, like a WebProfile flow, posts null.
     */
    inner class ToolbarStyleLiveData : MediatorLiveData<Int>() {

        init {
            addSource(flowOfWeb) { update(it) }
        }

        fun update(f: FlowOfWeb) {
            if (f is FlowOfWeb.Normal) {
                postValue(when (WebHelperCompat.hardCodePage(f.url)) {
                    0 -> 9
                    1, 2, 3, 4, 6, 7, 9, 10, 12 -> 0
                    else -> null
                })
            }
            else if (f is FlowOfWeb.WebProfile) {
                postValue(null)
            }
        }
    }

    /**
     * A LoginFlow always disables third-party cookies; for a WebFlow, getBoolean yields false when
     * the key is absent.
     */
    inner class IsEnableThirdPartyCookieLiveData : MediatorLiveData<Boolean>() {

        init {
            addSource(flow) { update(it) }
        }

        fun update(f: Flow) {
            postValue(if (f is Flow.WebFlow) f.bundle.getBoolean(KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE) else false)
        }
    }

    /**
     * LoginFlows post nothing, so the toolbar title and style stay unset for them; missing bundle
     * strings become empty text.
     */
    inner class FlowOfWebLiveData : MediatorLiveData<FlowOfWeb>() {
        init {
            addSource(flow) { update(it) }
        }

        fun update(f: Flow) {
            if (f !is Flow.WebFlow) {
                return
            }

            f.bundle.also { bundle ->
                val refValue = bundle.getString(KEY_ARGS_REF_VALUE).orEmpty()
                val title = bundle.getString(KEY_ARGS_TITLE).orEmpty()
                val url = bundle.getString(KEY_ARGS_URL).orEmpty()
                val isEnableThirdPartyCookie = bundle.getBoolean(KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE)
                if (isWebProfile(bundle)) {
                    postValue(FlowOfWeb.WebProfile(title, refValue, isEnableThirdPartyCookie))
                } else {
                    postValue(FlowOfWeb.Normal(title, url, isEnableThirdPartyCookie))
                }
            }
        }
    }

    /**
     * Returns true only when enqueueing the worker throws; otherwise false. The URL is only
     * logged.
     */
    fun onBackPress(url: String): Boolean {

        L.e("on back press: $url")

        var isBubbled: Boolean

        try {
            if (isRunAutoLoginBeforeDismiss.get()) {
                WorkManagerHelper.enqueueAutoLoginWorker(true, "web_back_press")
            }

            isBubbled = false
        } catch (reason: Exception) {
            isBubbled = true
        }

        return isBubbled
    }

    /**
     * Sends only when the current flow is a web profile and the title is non-empty, once per view
     * model, labelled "web_profile|title|ref".
     */
    fun maybeSendGAScreenView(fragmentIndex: Int, title: String?) {

        when (val value = flowOfWeb.value) {
            is FlowOfWeb.WebProfile -> {
                if (!title.isNullOrEmpty()) {
                    if (isSentGAForWebProfile.compareAndSet(false, true)) {
                        GA_ScreenView(fragmentIndex, "web_profile|$title|${value.refValue}")
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * The first four keys name Bundle arguments of a WebFlow; the rest are tag names from the
     * flattened XML login result read by fromLoginResultMap.
     */
    companion object {
        const val TAG = "BaseWebViewModel"

        private const val KEY_ARGS_REF_VALUE: String = "KEY_ARGS_REF_VALUE"
        private const val KEY_ARGS_TITLE: String = "KEY_ARGS_TITLE"
        private const val KEY_ARGS_URL: String = "KEY_ARGS_URL"
        private const val KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE: String = "KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE"

        private const val KEY_ARGS_USER_ID: String = "userid"
        private const val KEY_ARGS_LOGIN_ID: String = "loginid"
        private const val KEY_ARGS_USER_NAME: String = "user_name"
        private const val KEY_ARGS_MEMBERSHIP: String = "membership"
        private const val KEY_ARGS_MEMBERSHIP_TYPE: String = "membership_type"
        private const val KEY_ARGS_MOOV_MEMBERSHIP: String = "moovMembership"
        private const val KEY_ARGS_ACCOUNT_STATUS: String = "account_status"
        private const val KEY_ARGS_EXPIRY: String = "expiry"
        private const val KEY_ARGS_SESSION_VALUE: String = "session_value"
        private const val KEY_ARGS_LOGON_TOKEN: String = "logon_token"
        private const val KEY_ARGS_ENG_MESSAGE: String = "engMessage"
        private const val KEY_ARGS_CHI_MESSAGE: String = "chiMessage"
        private const val KEY_ARGS_ENG_MESSAGE_2: String = "engMessage2"
        private const val KEY_ARGS_CHI_MESSAGE_2: String = "chiMessage2"
        private const val KEY_ARGS_SYSTEM_TIME: String = "system_time"
        private const val KEY_ARGS_ENG_REG_CAPTION: String = "eng_reg_caption"
        private const val KEY_ARGS_CHI_REG_CAPTION: String = "chi_reg_caption"
        private const val KEY_ARGS_REG_URL: String = "reg_url"
        private const val KEY_ARGS_REDEEM_URL: String = "redeemUrl"
        private const val KEY_ARGS_LOGIN_BY: String = "loginBy"
        private const val KEY_ARGS_DISPLAY_DATE_DESC: String = "eng_display_date_desc"
        private const val KEY_ARGS_DISPLAY_DATE_DESC_2: String = "chi_display_date_desc"
        private const val KEY_ARGS_DISPLAY_DATE: String = "display_date"
        private const val KEY_ARGS_ENG_MEMBERSHIP_TYPE: String = "eng_membership_type"
        private const val KEY_ARGS_CHI_MEMBERSHIP_TYPE: String = "chi_membership_type"
        private const val KEY_ARGS_ENG_PAYMENT_TYPE: String = "eng_payment_type"
        private const val KEY_ARGS_CHI_PAYMENT_TYPE: String = "chi_payment_type"
        private const val KEY_ARGS_PAYMENT_TYPE: String = "paymentType"
        private const val KEY_ARGS_THIRD_PARTY_LOGIN_ID: String = "thirdPartyLoginId"
        private const val KEY_ARGS_UPGRADE_BANNER_URL: String = "upgradeBannerUrl"
        private const val KEY_ARGS_NICKNAME: String = "nickname"
        private const val KEY_ARGS_PROFILE_PIC: String = "profilePic"
        private const val KEY_ARGS_REDIRECT_URL: String = "redirectUrl"
        private const val KEY_ARGS_PLAN_TYPE: String = "planType"
        private const val KEY_ARGS_DATE_OF_BIRTH: String = "dateOfBirth"
        private const val KEY_ARGS_SOS_START_DATE: String = "sosStartDate"
        private const val KEY_ARGS_SHOW_ALERT: String = "showAlert"
        private const val KEY_ARGS_ALLOW_CHANGE_PAYMENT: String = "allow_change_payment"
        private const val KEY_ARGS_MESSAGE_TEMPLATE: String = "message_template"
        private const val KEY_ARGS_DEVICE_MAP_RESULT: String = "device_map_result"
    }
}
