/*
 * Runs a login screen that is shown in a web view and decides what that web view loads. At startup
 * it checks a cached deep link and the stored user, then either signs in silently or sets the page
 * URL to an external-login page, a redirect page or the login page. When a page finishes loading,
 * onPageFinished checks whether it is a login or registration result page. If so, it fetches the
 * page again with the web view's cookies, parses the response and stores the outcome in
 * loginResult, which loginSuccessFlow then acts on. If the account changed, a confirm dialog
 * pauses the flow until resumeLoginSuccessFlow or startOver is called. Facebook SDK callbacks feed
 * back into the same URL state, and almost every failure falls back to loginFlow.
 */
package com.ralvolin.moov.activities.login.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.ralvolin.moov.activities.login.LoginResultParser
import com.ralvolin.moov.activities.login.ParamType
import com.ralvolin.moov.activities.login.SessionType
import com.ralvolin.moov.activities.login.apiUrl
import com.ralvolin.moov.activities.login.queryParams
import com.ralvolin.moov.activities.login.toUser
import com.ralvolin.moov.activities.onboarding.OnboardingActivity
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.web.WebHelper
import com.ralvolin.moov.fragment.web.WebHelperCompat
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.utils.kotlin.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.Res
import hk.norrezo.core.model.User
import hk.norrezo.core.model.deeplink.DeeplinkResult
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.feature.account.MoovWebView
import hk.norrezo.feature.account.login.LoginResult
import hk.norrezo.feature.account.login.LoginUiState
import hk.norrezo.feature.analytics.logLogin
import hk.norrezo.feature.analytics.logSignUp
import hk.norrezo.feature.analytics.resetAnalyticsData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.io.IOUtils

/**
 * Acts as the URL handler and interceptor for the web view as well as its view model. The class is
 * open so a subclass can override sessionType and get a different login page.
 */
@HiltViewModel
open class LoginViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @AppConfig private val appConfig: SharedPreferences,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val dispatcher: ActionDispatcher,
    private val networkManager: NetworkManager,
    val languageManager: LanguageManager,
    val api: API,
    val sessionManager: SessionManager,
    val clientInfo: ClientInfo,
    private val workManager: WorkManagerProvider,
) : ViewModel(), MoovWebView.URLHandler, MoovWebView.Interceptor {

    companion object {
        const val TAG = "LoginViewModel"
    }

    /**
     * Holds the most recent parsed outcome and is null until the first result page has been
     * parsed. onPageFinished writes it, and loginSuccessFlow and loginFacebookSuccessFlow read it,
     * so a result page must be parsed before either of those can act.
     */
    private var loginResult: LoginResult? = null
    /**
     * Decides which ParamType loginFlow uses to build the page URL.
     */
    open val sessionType: SessionType get() = SessionType.Login

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    private val loading = MutableStateFlow(false)
    /**
     * Holds the page the web view should show. A null value means no page.
     */
    private val url = MutableStateFlow<String?>(null)
    /**
     * Combines dialog, loading and URL into one state and drops repeated identical values.
     * SharingStarted.Lazily starts collecting at the first subscriber and keeps going while
     * viewModelScope lives, and LoginUiState() is the value seen before then.
     */
    val uiState = combine(dialogUiState, loading, url) { ds, ls, u -> LoginUiState(ds, ls, u) }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, LoginUiState())

    /**
     * The one-slot buffer lets tryEmit in loginSuccessFlow succeed without suspending while a
     * collector is busy. With replay at zero, an action emitted while nobody collects is lost.
     */
    private val _loginActionFlow = MutableSharedFlow<LoginAction>(extraBufferCapacity = 1)
    val loginActionFlow = _loginActionFlow.asSharedFlow()

    /**
     * Created on first access, which happens in init when the callback is registered.
     */
    val facebookCallbackManager by lazy { createFacebookCallbackManager() }

    /**
     * Every SDK outcome leads somewhere: a cancel or an error reloads the login page, and a
     * success builds the token login URL.
     */
    private val facebookCallback = object : FacebookCallback<com.facebook.login.LoginResult> {

        override fun onCancel() {
            Log.e(TAG, "onCancel")
            // Shows a fixed string resource as a toast before reloading the login page.
            applicationContext.toast(Res(2131952492))
            viewModelScope.launch {
                loginFlow()
            }
        }

        override fun onError(error: FacebookException) {
            // Exceptions, for example from logOut, are logged here so they do not propagate back
            // into the SDK.
            try {
                Log.e(TAG, "onError=$error")

                // A stale token makes further authorization fail, so drop it
                if (error is FacebookAuthorizationException) {
                    val accessToken = AccessToken.getCurrentAccessToken()
                    // Logs out only when a token exists, since there is nothing to clear
                    // otherwise.
                    if (accessToken != null) {
                        LoginManager.getInstance().logOut()
                    }
                }
                viewModelScope.launch {
                    loginFlow()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSuccess(result: com.facebook.login.LoginResult) {
            Log.e(TAG, "onSuccess=$result")
            viewModelScope.launch {
                loginFacebookSuccessFlow(result)
            }
        }
    }

    /**
     * Registers the Facebook callback first, then starts background badge and popup fetches, then
     * chooses the first page asynchronously.
     */
    init {
        LoginManager.getInstance().apply {
            loginBehavior = LoginBehavior.DIALOG_ONLY
            registerCallback(facebookCallbackManager, facebookCallback)
        }
        workManager.fetchBadges()
        workManager.fetchPopups()
        viewModelScope.launch {
            try {
                // A missing cache, a missing key or an entry of another type all give null here.
                // Both strings then become empty, so checkUserStatus falls through to the
                // membership check.
                val deepLink = SharedCache.get()?.get("session/login") as? DeeplinkResult.ExternalLogin
                val hashCode = deepLink?.hashCode ?: ""
                val redirectUrl = deepLink?.redirectUrl ?: ""
                checkUserStatus(
                    hashCode = hashCode,
                    redirectUrl = redirectUrl,
                    skipLogin = { autoLoginFlow() },
                    loginBlock = { loginFlow() },
                    externalLoginBlock = { externalLoginFlow(it) },
                    redirectUrlBlock = { redirectUrlFlow(it) },
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the work manager jobs in the listed order and then reports success, without showing any
     * page. It is reached only for a stored user with an eligible membership while online.
     */
    private suspend fun autoLoginFlow() {
        withContext(Dispatchers.Default) {
            workManager.apply {
                autoLogin("startup")
                contentPatch()
                submitPlayLog()
                cloudSync()
                fullBackupDownload()
            }
            dispatcher.loginSuccess()
        }
    }

    /**
     * Picks the message in the current language and toasts it only when the code is 99 and the
     * message is not empty. The toast runs on the main thread because Toast needs a looper thread.
     */
    private suspend fun checkError(user: User, resultCode: Int) {
        val errorMsg = if (languageManager.isEnglish()) user.engMessage else user.chiMessage
        if (resultCode == 99 && errorMsg.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Tries each option in priority order: hash code, then redirect URL, then a stored membership
     * that allows skipping login, then the login page. For example, an empty hash code with a
     * redirect of "x" calls redirectUrlBlock("x"). Any exception, including one thrown inside a
     * chosen block, ends in loginBlock.
     */
    private suspend fun checkUserStatus(
        hashCode: String,
        redirectUrl: String,
        skipLogin: suspend () -> Unit,
        loginBlock: suspend () -> Unit,
        externalLoginBlock: suspend (String) -> Unit,
        redirectUrlBlock: suspend (String) -> Unit,
    ) {
        withContext(Dispatchers.Default) {
            try {
                // Loading is set to true here. The page-setting flows clear it, but skipLogin does
                // not.
                loading.value = true

                val user = sessionManager.getUser()
                // ensure login user status before any action
                if (hashCode.isNotBlank()) {
                    externalLoginBlock(hashCode)
                } else if (redirectUrl.isNotBlank()) {
                    redirectUrlBlock(redirectUrl)
                } else if (true == (user.moovMembershipType in arrayOf(
                        MembershipType.Free,
                        MembershipType.FreeTrial16Bit,
                        MembershipType.FreeTrial24Bit,
                        MembershipType.MoovBlack,
                        MembershipType.MoovGreen
                    ))
                ) {
                    // Validate user first, then check if network is offline.
                    if (networkManager.offlineMode.value) {
                        // This throw is caught below and leads to loginBlock, so an offline user
                        // with an eligible membership is still shown the login page, whose flow
                        // forces the network online.
                        throw IllegalArgumentException("not allow auto-login")
                    } else {
                        skipLogin()
                    }
                } else {
                    loginBlock()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loginBlock()
            }
        }
    }

    /**
     * Used on an account change: it deletes all downloads and switches the user before the new
     * user is stored.
     */
    private fun cleanUp() {
        workManager.apply {
            deleteAllDownload()
            switchUser()
        }
    }

    /**
     * Builds a host-only cookie for the given domain with path "/". Name and value are trimmed
     * because the web view's cookie string separates pairs with "; ".
     */
    private fun createCookie(name: String, value: String, domain: String) = Cookie.Builder()
        .name(name.trim())
        .value(value.trim())
        .hostOnlyDomain(domain)
        .path("/")
        .expiresAt(-1L)
        .build()

    /**
     * Turns the hash code plus device and client details into a registration page URL and hands it
     * to the web view through url. Loading is cleared because a page is about to be shown.
     */
    private suspend fun externalLoginFlow(hashCode: String) {
        withContext(Dispatchers.Default) {
            loading.value = false
            val regUrl = Uri.Builder()
                .encodedPath("https://registration.example/reg/mtg/verifyEmailIdDispatcher.do")
                .appendQueryParameter("hashcode", hashCode)
                .appendQueryParameter("deviceid", sessionManager.deviceId())
                .appendQueryParameter("devicetype", "Android")
                .appendQueryParameter("clientver", clientInfo.version)
                .appendQueryParameter("brand", clientInfo.deviceBrand)
                .appendQueryParameter("model", clientInfo.model)
                .appendQueryParameter("os", clientInfo.os)
                .appendQueryParameter("osver", clientInfo.osVersion)
                .appendQueryParameter("connect", Connectivity.getNetworkMode(applicationContext))
                .appendQueryParameter("devicename", clientInfo.deviceName)
                .appendQueryParameter("action", "inapp")
                .appendQueryParameter("pageid", "null")
                .build()
            Log.e(TAG, "regUrl=$regUrl")
            url.value = regUrl.toString()
        }
    }

    /**
     * Whether the "lets_moov" parameter of [url] asks for the system browser.
     */
    private fun isExternalBrowser(url: String) =
        Uri.parse(url).getQueryParameter("lets_moov")?.toIntOrNull()?.let {
            // Values that are absent or not numeric give false, and only the listed codes return
            // true.
            it in listOf(1, 2, 7, 8, 9)
        } ?: false

    /**
     * Public so activity results can be forwarded to it, which is how the SDK delivers its outcome
     * to facebookCallback.
     */
    private fun createFacebookCallbackManager() = CallbackManager.Factory.create()

    /**
     * isNewAccount is true only when the last result page produced FacebookSignup. The SDK token
     * and that flag become getlogin query parameters, and the resulting URL is loaded in the web
     * view.
     */
    private suspend fun loginFacebookSuccessFlow(result: com.facebook.login.LoginResult) {
        withContext(Dispatchers.Default) {
            try {
                val isNewAccount = loginResult is LoginResult.FacebookSignup
                // A missing token throws here and is only logged, so the current page stays as it
                // is.
                if (result.accessToken == null) throw IllegalArgumentException("facebook access token == null")
                val paramType = ParamType.FacebookLogin(result.accessToken.token, isNewAccount.toString())
                val params = queryParams(paramType)
                url.value = api.URL("moov/api/user/getlogin", params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forces online mode and then shows the page for the current sessionType. The when covers
     * every SessionType, so adding a new type requires a branch here.
     */
    private suspend fun loginFlow() {
        withContext(Dispatchers.Default) {
            networkManager.forceOnline()
            // StateFlow ignores a value equal to the current one. Clearing the URL first, then
            // waiting, lets collectors see a change even when the same login URL is set again.
            url.value = null
            delay(500L)
            val paramType = when (sessionType) {
                is SessionType.LoginRegister -> ParamType.LoginRegister
                is SessionType.Login -> ParamType.Login
                is SessionType.Register -> ParamType.Register
                is SessionType.Redemption -> ParamType.Redemption
            }
            url.value = apiUrl(paramType)
            loading.value = false
        }
    }

    /**
     * Acts on loginResult. Default and MappingLimitExceeded need a non-null accountStatus and a
     * non-blank session, and reject Zero membership. Facebook results hand control to the screen,
     * Upgrade stores the user directly, and anything else, including null, throws. Every failure
     * reloads the login page.
     */
    private suspend fun loginSuccessFlow() {
        withContext(Dispatchers.Default) {
            try {
                val result = loginResult
                if (result is LoginResult.Default) {
                    val user = result.user
                    if (user.accountStatus != null && user.session.isNotBlank()) {
                        if (user.moovMembershipType == MembershipType.Zero) {
                            throw IllegalStateException("zero member ship")
                        }
                        if (result.isAccountChange) {
                            // Clears the previous user's data before the new user's preferences
                            // and session are written.
                            cleanUp()
                        }
                        // LAST_LOGIN_ID is what onPageFinished compares against to detect an
                        // account change. IS_CLICKED_INACTIVE is true whenever status is not 1.
                        appConfig.edit {
                            putString("LAST_LOGIN_ID", user.userId)
                            putString("LAST_LOGIN_EMAIL", user.loginId)
                            putLong("CURRENT_TIME_FOR_DIALOG", -1L)
                            putBoolean("IS_CLICKED_INACTIVE", user.status != 1)
                        }

                        // Restore is offered only when the new user allows it and the account
                        // changed. Each branch stores the user before navigating or reporting
                        // success.
                        if (user.allowRestoreDownload == true && result.isAccountChange) {
                            sessionManager.updateUser(user, "login")
                            dispatcher.navigate("restoreMain")
                        } else if (user.allowOnboarding == true) {
                            sessionManager.updateUser(user, "login")
                            dispatcher.loginSuccess()
                            val intent = Intent(applicationContext, OnboardingActivity::class.java).apply {
                                // The flag is required because the activity is started from the
                                // application context rather than an activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            applicationContext.startActivity(intent)
                        } else {
                            sessionManager.updateUser(user, "login")
                            dispatcher.loginSuccess()
                        }
                    } else {
                        throw IllegalStateException("invalid account status")
                    }
                } else if (result is LoginResult.MappingLimitExceeded) {
                    val user = result.user
                    if (user.accountStatus != null && user.session.isNotBlank()) {
                        if (user.moovMembershipType == MembershipType.Zero) {
                            throw IllegalStateException("zero member ship")
                        }
                        if (result.isAccountChange) {
                            cleanUp()
                        }
                        sessionManager.updateUser(user, "login")
                        dispatcher.navigate("deviceRemove")
                    } else {
                        throw IllegalStateException("invalid account status")
                    }
                } else if (result is LoginResult.FacebookSignup ||
                    result is LoginResult.FacebookLogin
                ) {
                    // Asks the screen to start the SDK login. The SDK's answer comes back through
                    // facebookCallback.
                    _loginActionFlow.tryEmit(LoginAction.FacebookLogin)
                } else if (result is LoginResult.Upgrade) {
                    // Stores the user with none of the session or membership checks used above.
                    sessionManager.updateUser(result.user, "login")
                    dispatcher.loginSuccess()
                } else {
                    throw IllegalStateException("invalid result=$result")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loginFlow()
            }
        }
    }

    /**
     * Returns true only when the URL asks for the system browser, after trying to open it there. A
     * null URL, a non-numeric parameter or any other value returns false.
     */
    private fun onLetsMoov(url: String?): Boolean {
        return try {
            requireNotNull(url)

            if (isExternalBrowser(url)) {
                try {
                    val openURL = Intent(Intent.ACTION_VIEW)
                    openURL.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    openURL.data = Uri.parse(url)
                    applicationContext.startActivity(openURL)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            } else {
                val letsMoov = Uri.parse(url).getQueryParameter("lets_moov")
                val intLetsMoov = letsMoov?.toInt() ?: return false
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Passes the redirect string through Uri.Builder as an encoded path, so it is not escaped
     * again, and shows it in the web view.
     */
    private suspend fun redirectUrlFlow(redirectUrl: String) {
        withContext(Dispatchers.Default) {
            loading.value = false
            val endUrl = Uri.Builder()
                .encodedPath(redirectUrl)
                .build()
            Log.e(TAG, "redirectUrl=$endUrl")
            url.value = endUrl.toString()
        }
    }

    override fun handle(url: String, page: Int) {
    }

    /**
     * Returns false for a null URL. The loading flag is true only while an XML page is loading.
     */
    override fun intercept(url: String?): Boolean {
        if (url == null) {
            return false
        }
        this.loading.value = WebHelper.isXmlPage(url)
        // Code 14 returns false straight away, 998 is decided by onLetsMoov, and every other code
        // returns false after opening any non-blank ext-url parameter in the system browser.
        return when (WebHelperCompat.overrideUrlLoading(url)) {
            14 -> false
            998 -> onLetsMoov(url)
            else -> {
                // Open the "ext-url" parameter in the system browser
                try {
                    val usage = Uri.parse(url).getQueryParameter("ext-url") ?: ""
                    if (!usage.isNullOrBlank()) {
                        val openURL = Intent(Intent.ACTION_VIEW)
                        openURL.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        openURL.data = Uri.parse(usage)
                        applicationContext.startActivity(openURL)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }
        }
    }

    /**
     * Leaves every URL unchanged.
     */
    override fun modify(url: String?, urlHandler: MoovWebView.URLHandler?) = url

    override fun onCleared() {
        super.onCleared()
        // Removes the registration made in init so the SDK singleton stops calling into a cleared
        // view model.
        LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
    }

    /**
     * Called for every finished page. It records the page, and for result pages it re-fetches and
     * parses the response, then either asks for confirmation or continues to loginSuccessFlow. Any
     * failure reloads the login page.
     */
    fun onPageFinished(url: String?) {
        if (url == null) return

        // Remember the page unless it is meant for the external browser
        if (!isExternalBrowser(url)) {
            // Pages meant for the external browser are not recorded, so the web view keeps its
            // current page.
            this.url.value = url
        }

        val cookieManager = CookieManager.getInstance()
        // Cookies are read on the calling thread before the coroutine starts, so the request sends
        // whatever the web view held at the moment the page finished.
        val cookies = cookieManager.getCookie(url)
        val signUpResultPath = "/music/api/registrationresult"
        val loginResultPath = "/music/api/loginresult"
        val isSignUpResult = url.contains(signUpResultPath)
        // The check uses contains, so a result path anywhere in the URL, including in a query
        // string, counts as a match.
        val matchResult = url.contains(loginResultPath) || isSignUpResult
        if (matchResult) {
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    loading.value = true
                    val request = Request.Builder().url(url).build()
                    val body = kotlin.runCatching {
                        // Send the web view's cookies along with the request
                        val cookieJar = object : CookieJar {
                            // Sends cookies only to the host of the result page. Pairs are split
                            // on ";" and then on the first "=", so "a=1; b=x=y" gives a=1 and
                            // b=x=y, and a pair with no "=" is dropped.
                            override fun loadForRequest(url: HttpUrl): List<Cookie> =
                                if (url.host != request.url.host) emptyList()
                                else cookies?.split(";")?.mapNotNull { pair ->
                                    val parts = pair.split("=", limit = 2)
                                    if (parts.size == 2) createCookie(parts[0], parts[1], url.host) else null
                                } ?: emptyList()

                            // Cookies set by the response are discarded, so the web view's cookie
                            // store is not changed.
                            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                            }
                        }
                        // newBuilder keeps the client's settings and connection pool and changes
                        // only the cookie jar. The blocking call runs on Dispatchers.Default, and
                        // a failure is kept in body instead of being thrown.
                        okHttpClient.newBuilder().cookieJar(cookieJar).build()
                            .newCall(request)
                            .execute()
                            .body
                            ?.string()
                    }

                    // Error may happen in server side
                    val hasErrorPage = kotlin.runCatching {
                        // Only a body that begins with "<html>" after trimming counts as an error
                        // page. In that case the flow stops with loading cleared and the page left
                        // as it is.
                        body.getOrNull()?.trim()?.startsWith("<html>") == true
                    }
                    if (hasErrorPage.getOrNull() == true) {
                        loading.value = false
                        return@launch
                    }

                    // Otherwise, update user info
                    delay(1000L)
                    val parseResult = kotlin.runCatching {
                        LoginResultParser().parse(IOUtils.toInputStream(body.getOrNull(), "UTF-8"))
                    }
                    // A parse failure throws IllegalArgumentException here, which the catch below
                    // turns into a reload of the login page.
                    require(parseResult.isSuccess)

                    val result = parseResult.getOrNull()
                    requireNotNull(result) { "new user == null" }

                    val user = result.toUser()
                    val userId = user.userId
                    val lastLoginId = appConfig.getString("LAST_LOGIN_ID", null)
                    // True only when a previous id is stored, not blank and different from the new
                    // one. For example, a stored "A" with a new "B" gives true, and no stored id
                    // gives false.
                    val isAccountChange = userId != lastLoginId && !lastLoginId.isNullOrBlank()
                    // A missing code throws NullPointerException and a non-numeric one throws
                    // NumberFormatException. Both reach the catch and reload the login page.
                    val resultCode = result["result_code"]!!.toInt()
                    // Reads the previous loginResult before it is overwritten below. It stays true
                    // only when the page after a Facebook result returns code 0.
                    var isFacebook = (loginResult is LoginResult.FacebookSignup) ||
                        (loginResult is LoginResult.FacebookLogin)
                    isFacebook = isFacebook && (resultCode == 0)
                    // Code 0 logs analytics and builds the user result, codes 2 to 4 set the
                    // special results, and any other code may toast a message before throwing.
                    when (resultCode) {
                        0 -> {
                            if (isSignUpResult) {
                                logSignUp("moov", user.netpassId)
                            } else {
                                resetAnalyticsData()
                                logLogin("moov", user.netpassId)
                            }
                            // The device mapping flag decides whether success leads to device
                            // removal.
                            loginResult = if (user.isDeviceMappingExceeded) {
                                LoginResult.MappingLimitExceeded(user, isAccountChange)
                            } else {
                                LoginResult.Default(user, isAccountChange)
                            }
                        }

                        2 -> loginResult = LoginResult.FacebookSignup
                        3 -> loginResult = LoginResult.FacebookLogin
                        4 -> loginResult = LoginResult.Upgrade(user)
                        else -> {
                            checkError(user, resultCode)
                            throw IllegalStateException("un-support resultCode=$resultCode")
                        }
                    }

                    // A changed account shows the confirm dialog and waits, except on the Facebook
                    // path, which continues at once.
                    if (isAccountChange && !isFacebook) {
                        dialogUiState.value = DialogUiState.Confirm
                    } else {
                        loginSuccessFlow()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loginFlow()
                }
            }
        }
    }

    /**
     * Clears the dialog and continues with the loginResult saved before the dialog was shown.
     */
    fun resumeLoginSuccessFlow() {
        viewModelScope.launch {
            dialogUiState.value = DialogUiState.None
            loginSuccessFlow()
        }
    }

    /**
     * Clears the dialog and reloads the login page. loginResult keeps its old value until the next
     * result page replaces it.
     */
    fun startOver() {
        viewModelScope.launch {
            dialogUiState.value = DialogUiState.None
            loginFlow()
        }
    }
}
