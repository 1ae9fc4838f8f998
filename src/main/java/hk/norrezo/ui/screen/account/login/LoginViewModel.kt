/*
 * Drives a WebView-based sign-in screen: it picks a starting page from a cached deeplink,
 * publishes the page address through uiState, and inspects the pages the WebView loads. When a
 * login or registration result page finishes, the same address is fetched again with OkHttp using
 * the WebView's cookies, and the body is parsed into a LoginResult. That result then saves the
 * user, clears old data on an account switch, navigates onward, or asks for confirmation first.
 * Facebook sign-in runs alongside and feeds back into the same flow, and almost every failure
 * restarts at loginFlow.
 */
package hk.norrezo.ui.screen.account.login

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.ralvolin.moov.R
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.web.WebHelper
import com.ralvolin.moov.fragment.web.WebHelperCompat
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.utils.kotlin.toast
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.Res
import hk.norrezo.core.model.User
import hk.norrezo.core.model.deeplink.DeeplinkAction
import hk.norrezo.core.model.deeplink.DeeplinkResult
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.domain.account.LoginSuccessUseCase
import hk.norrezo.domain.account.WebViewInterceptUseCase
import hk.norrezo.domain.download.DownloadWorkerUseCase
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.domain.navigation.StartActivityUseCase
import hk.norrezo.feature.account.MoovWebView
import hk.norrezo.feature.analytics.logLogin
import hk.norrezo.feature.analytics.logSignUp
import hk.norrezo.feature.analytics.resetAnalyticsData
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.account.LoginResultParser
import hk.norrezo.ui.screen.account.ParamType
import hk.norrezo.ui.screen.account.SessionType
import hk.norrezo.ui.screen.account.apiUrl
import hk.norrezo.ui.screen.account.queryParams
import hk.norrezo.ui.screen.account.toUser
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.commons.io.IOUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Subclasses override sessionType to choose which entry page loginFlow opens; loginResult holds
 * the last parsed outcome, and the Facebook path and loginSuccessFlow both read it.
 */
@HiltViewModel
open class LoginViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @AppConfig private val appConfig: SharedPreferences,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val networkManager: NetworkManager,
    val languageManager: LanguageManager,
    val api: API,
    val sessionManager: SessionManager,
    val clientInfo: ClientInfo,
    private val workManager: WorkManagerProvider,
) : BaseViewModel(applicationContext), MoovWebView.URLHandler, MoovWebView.Interceptor {

    /**
     * The use cases come from the application's SingletonComponent through a Hilt entry point, not
     * through the constructor, and are resolved once when the view model is built.
     */
    private val hiltEntryPoint = EntryPointAccessors
        .fromApplication(applicationContext, UseCaseProviderEntryPoint::class.java)

    private val startActivityUseCase = hiltEntryPoint.startActivityUseCase()
    private val goToRootUseCase = hiltEntryPoint.goToRootUseCase()
    private val loginSuccessUseCase = hiltEntryPoint.loginSuccessUseCase()
    private val downloadWorkerUseCase = hiltEntryPoint.downloadWorkerUseCase()
    private val webViewInterceptUseCase = hiltEntryPoint.webViewInterceptUseCase()


    open val sessionType: SessionType = SessionType.Login

    /**
     * dialogUiState, loading and url are the only inputs to uiState; every flow below steers the
     * screen by writing one of them.
     */
    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)
    private val loading = MutableStateFlow(false)

    private val url = MutableStateFlow<String?>(null)

    private var deeplinkResult: DeeplinkResult? = null
    private var loginResult: LoginResult? = null

    /**
     * Equal consecutive states are dropped, and collection starts on first subscription with
     * LoginUiState() as the value until the combiner produces one.
     */
    val uiState: StateFlow<LoginUiState> = combine(dialogUiState, loading, url) { dialogUiState, loading, url ->
        LoginUiStateCombiner()(dialogUiState, loading, url)
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, LoginUiState())

    /**
     * Cancel and error both restart loginFlow, so the WebView returns to the entry page. Success
     * hands the access token to loginFacebookSuccessFlow.
     */
    private val facebookCallback = object : FacebookCallback<com.facebook.login.LoginResult> {
        override fun onCancel() {
            Log.e(TAG, "onCancel")
            applicationContext.toast(Res(R.string.fb_login_cancelled_error))
            viewModelScope.launch { loginFlow() }
        }

        override fun onError(error: FacebookException) {
            try {
                Log.e(TAG, "onError=$error")
                // Only an authorization failure with a live token triggers a logout, so the next
                // Facebook attempt does not reuse that token.
                if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                viewModelScope.launch { loginFlow() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSuccess(result: com.facebook.login.LoginResult) {
            Log.e(TAG, "onSuccess=$result")
            viewModelScope.launch { loginFacebookSuccessFlow(result) }
        }
    }
    val facebookCallbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }


    /**
     * DIALOG_ONLY keeps Facebook login inside a dialog; the callback is registered here and
     * removed in onCleared.
     */
    init {
        val instance = LoginManager.getInstance()
        instance.setLoginBehavior(LoginBehavior.DIALOG_ONLY)
        instance.registerCallback(facebookCallbackManager, facebookCallback)
        viewModelScope.launch {
            try {
                // A cached ExternalLogin with an autoLoginUrl opens that address directly; without
                // one it falls back to the normal entry page.
                when (val result = SharedCache.get()?.get("account/login") as? DeeplinkResult) {
                    // auto login
                    is DeeplinkResult.Static.ExternalLogin -> {
                        Log.i(TAG, "login => static")
                        this@LoginViewModel.deeplinkResult = result
                        if (result.autoLoginUrl.isNullOrBlank()) {
                            loginFlow()
                        } else {
                            redirectUrlFlow(result.autoLoginUrl!!)
                        }
                    }
                    // external login
                    else -> {
                        // Any other cached value, or none, yields empty strings here, so
                        // checkUserStatus chooses loginFlow.
                        val query = result as? DeeplinkResult.ExternalLogin
                        checkUserStatus(
                            hashCode = query?.hashCode ?: "",
                            redirectUrl = query?.redirectUrl ?: "",
                            // start account validation
                            loginBlock = { loginFlow() },
                            externalLoginBlock = { externalLoginFlow(it) },
                            redirectUrlBlock = { redirectUrlFlow(it) },
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A ResumeAfterLogin action from the intercept use case points the WebView at its
        // loginUrl; other actions are ignored.
        webViewInterceptUseCase.sharedFlow.onEach {
            when (it) {
                is DeeplinkAction.ResumeAfterLogin -> {
                    url.value = it.loginUrl
                }

                else -> null
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The message language follows languageManager, and a toast appears only when resultCode is 99
     * and the chosen message is non-empty. Toast needs the main thread, hence the context switch.
     */
    private suspend fun checkError(user: User, resultCode: Int) {
        val message = if (languageManager.isEnglish()) user.engMessage else user.chiMessage
        if ((resultCode == 99) && (message.isNotEmpty())) {
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * hashCode takes priority over redirectUrl. For example, hashCode "" and redirectUrl "x" calls
     * redirectUrlBlock("x"), and both empty calls loginBlock. loading is set first, and each of
     * the chosen flows clears it.
     */
    private suspend fun checkUserStatus(
        hashCode: String,
        redirectUrl: String,
        loginBlock: suspend () -> Unit,
        externalLoginBlock: suspend (String) -> Unit,
        redirectUrlBlock: suspend (String) -> Unit,
    ) {
        withContext(Dispatchers.Default) {
            try {
                loading.value = true
                when {
                    // external login
                    hashCode.isNotBlank() -> externalLoginBlock.invoke(hashCode)
                    // external account validation
                    redirectUrl.isNotBlank() -> redirectUrlBlock.invoke(redirectUrl)
                    // start account validation
                    else -> loginBlock.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs only when the signed-in account differs from the last one: all downloads are deleted,
     * then the work manager switches user.
     */
    private fun cleanUp() {
        // remove all downloads
        downloadWorkerUseCase.invoke("delete-all")

        workManager.switchUser()
    }

    /**
     * Names and values are trimmed because the WebView cookie header puts a space after each
     * semicolon, so "a=1; b=2" splits into "a=1" and " b=2". Each cookie is host-only for the
     * given domain with path "/".
     */
    internal fun createCookie(name: String, value: String, domain: String): Cookie {
        return Cookie.Builder()
            .name(name.trim())
            .value(value.trim())
            .hostOnlyDomain(domain)
            .path("/")
            .expiresAt(-1)
            .build()
    }

    /**
     * Builds the registration dispatcher address with the hash code and the device and client
     * details as encoded query parameters, then hands it to the WebView through url.
     */
    internal suspend fun externalLoginFlow(hashCode: String) {
        withContext(Dispatchers.Default) {
            loading.value = false
            val regUrl = Uri.Builder()
                .encodedPath("https://reg.service.example/reg/mtg/verifyEmailIdDispatcher.do")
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
            
            Log.e(TAG, "regUrl=" + regUrl)
            url.value = regUrl.toString()
        }
    }

    /**
     * Reads the lets_moov query parameter as an Int; only 1, 2, 7, 8 or 9 count. For example
     * "?lets_moov=7" gives true, while "?lets_moov=3", a missing parameter or "?lets_moov=abc"
     * (null after toIntOrNull) give false.
     */
    private fun isExternalBrowser(url: String): Boolean {
        @Suppress("BlockingMethodInNonBlockingContext")
        val uri = Uri.parse(url)
        val letsMoov = uri.getQueryParameter("lets_moov")
        val letsMoovValue = letsMoov?.toIntOrNull()
        val supportedValues = listOf(1, 2, 7, 8, 9)
        return letsMoovValue in supportedValues
    }

    /**
     * The signup flag is "true" only when the previous server result was FacebookSignup (result
     * code 2); the getlogin URL with the token is then loaded in the WebView. A missing token is
     * caught and only logged.
     */
    internal suspend fun loginFacebookSuccessFlow(result: com.facebook.login.LoginResult) {
        withContext(Dispatchers.Default) {
            try {
                val isSignUp = loginResult is LoginResult.FacebookSignup
                val accessToken = result.accessToken
                    ?: throw IllegalArgumentException("facebook access token == null")
                val param = ParamType.FacebookLogin(
                    accessToken.token,
                    if (isSignUp) "true" else "false",
                )
                val query = queryParams(param)
                val loginUrl = api.URL("moov/api/user/getlogin", query)
                url.value = loginUrl
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Forces the network manager online, then clears url and waits before setting the new address.
     * A StateFlow ignores an assignment equal to its current value, so passing through null lets
     * collectors see a change even when the entry address is unchanged.
     */
    internal suspend fun loginFlow() {
        withContext(Dispatchers.Default) {
            networkManager.forceOnline()
            url.value = null
            delay(500)
            // The when covers every SessionType, so each session kind maps to exactly one
            // ParamType for apiUrl.
            val param = when (sessionType) {
                is SessionType.LoginRegister -> ParamType.LoginRegister
                is SessionType.Login -> ParamType.Login
                is SessionType.Register -> ParamType.Register
                is SessionType.Redemption -> ParamType.Redemption
            }
            url.value = apiUrl(param)
            loading.value = false
        }
    }

    /**
     * Acts on the loginResult stored by onPageFinished. Any exception, including the check and
     * error guards, restarts loginFlow.
     */
    private suspend fun loginSuccessFlow() = withContext(Dispatchers.Default) {
        try {
            if (loginResult is LoginResult.Default) {

                val result = loginResult as LoginResult.Default

                // A Default result needs a non-null account status and a non-blank session, and a
                // Zero membership type is rejected, before anything is saved.
                check(
                    result.user.accountStatus != null
                            && result.user.session.isNotBlank()
                )
                { "invalid account status" }

                if (result.user.moovMembershipType == MembershipType.Zero) {
                    error("zero member ship")
                }

                if (result.isAccountChange) {
                    cleanUp()
                }

                // The stored user id is what onPageFinished later compares against to detect an
                // account change; IS_CLICKED_INACTIVE is true for any status other than 1.
                val ed = appConfig.edit()
                ed.putString("LAST_LOGIN_ID", result.user.userId)
                ed.putString("LAST_LOGIN_EMAIL", result.user.loginId)
                ed.putLong("CURRENT_TIME_FOR_DIALOG", -1L)
                ed.putBoolean("IS_CLICKED_INACTIVE", result.user.status != 1)
                ed.apply()

                // In every branch the user is saved before moving on. Restore is offered only on
                // an account change with restore allowed, then onboarding if allowed, otherwise
                // the login-success use case runs.
                if (result.user.allowRestoreDownload == true && result.isAccountChange) {
                    sessionManager.updateUser(result.user, "login")
                    navigate(Route.Restore)
                } else if (result.user.allowOnboarding == true) {
                    sessionManager.updateUser(result.user, "login")
                    navigate(Route.Onboarding)
                } else {
                    sessionManager.updateUser(result.user, "login")
                    loginSuccessUseCase.invoke()
                }
            } else if (loginResult is LoginResult.MappingLimitExceeded) {
                // A user over the device mapping limit passes the same guards and cleanup, is
                // saved, and is sent to the device removal screen.
                val result = loginResult as LoginResult.MappingLimitExceeded
                // guard account status, session, moovMembershipType
                check(
                    result.user.accountStatus != null
                            && result.user.session.isNotBlank()
                )
                { "invalid account status" }
                if (result.user.moovMembershipType == MembershipType.Zero) {
                    error("zero member ship")
                }
                if (result.isAccountChange) {
                    cleanUp()
                }
                sessionManager.updateUser(result.user, "login")
                navigate(Route.Account.RemoveDevice)
            } else if (loginResult is LoginResult.FacebookSignup || loginResult is LoginResult.FacebookLogin) {
                _loginActionFlow.tryEmit(LoginAction.FacebookLogin)
            } else if (loginResult is LoginResult.Upgrade) {
                val result = loginResult as LoginResult.Upgrade
                sessionManager.updateUser(result.user, "login")
                loginSuccessUseCase.invoke()
            } else {
                error("invalid result=$loginResult")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loginFlow()
        }
    }

    /**
     * Returns true only after an external-browser URL has been handed to startActivityUseCase,
     * even if starting it failed. A null URL throws inside the try and ends as false.
     */
    private fun onLetsMoov(url: String?): Boolean {
        try {
            requireNotNull(url)
            when {
                isExternalBrowser(url) -> {
                    try {
                        startActivityUseCase.invoke(Uri.parse(url))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return true
                }

                else -> {
                    val uri = Uri.parse(url)
                    val letsMoov = uri.getQueryParameter("lets_moov")?.toInt()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The redirect address is wrapped as an encoded path and sent unchanged to the WebView, with
     * loading cleared.
     */
    internal suspend fun redirectUrlFlow(redirectUrl: String) {
        withContext(Dispatchers.Default) {
            loading.value = false
            val req = Uri.Builder()
                .encodedPath(redirectUrl)
                .build()
            Log.e(TAG, "redirectUrl=$req")
            url.value = req.toString()
        }
    }

    /**
     * The Boolean goes back to MoovWebView. JavaScript URLs return false, lets_moov URLs go to
     * onLetsMoov, and every other URL is decided by the intercept use case. runBlocking blocks the
     * calling thread until that suspend call returns, because this method must answer
     * synchronously.
     */
    override fun intercept(url: String?): Boolean {
        url ?: return false
        // loading follows whether the URL is an XML page, so the indicator shows while such a page
        // loads.
        loading.value = WebHelper.isXmlPage(url)
        when (WebHelperCompat.overrideUrlLoading(url)) {
            WebHelperCompat.ACTION_JAVASCRIPT -> return false
            WebHelperCompat.ACTION_LETS_MOOV -> return onLetsMoov(url)
            else -> Unit
        }
        return runBlocking {
            webViewInterceptUseCase.invoke(url, true)
        }
    }

    override fun modify(url: String?, urlHandler: MoovWebView.URLHandler?): String? {
        return url
    }


    override fun handle(url: String, page: Int) {}

    /**
     * LoginManager is a process-wide singleton, so the registration made in init is removed here
     * when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
    }

    /**
     * Closing always returns to the Landing route as the navigation root.
     */
    fun onClose() {
        viewModelScope.launch {
            goToRootUseCase.invoke(Route.Landing)
        }
    }

    /**
     * URLs containing addCookieRedirect are ignored. Any other URL that is not an external-browser
     * link is written to url so the state tracks the page the WebView shows.
     */
    fun onPageFinished(url: String?) {
        url ?: return
        url.takeIf { !it.contains("addCookieRedirect") } ?: return
        if (!isExternalBrowser(url)) {
            this.url.value = url
        }
        // The cookie string is read here, before the coroutine starts, and later split into OkHttp
        // cookies for the replayed request.
        val jar = CookieManager.getInstance()
        val cookies = jar.getCookie(url)
        val isSignUp = url.contains("/music/api/registrationresult")
        // Only login-result and registration-result pages are parsed; isSignUp picks which
        // analytics event is logged.
        if (url.contains("/music/api/loginresult") || isSignUp) {
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    loading.value = true
                    val request = Request.Builder().url(url).build()
                    // start network check
                    val serverResponse = runCatching {
                        // A derived client with a one-way cookie jar: it sends the WebView's
                        // cookies and drops any cookies the server returns. A network failure is
                        // held inside serverResponse rather than thrown.
                        okHttpClient.newBuilder()
                            .cookieJar(object : CookieJar {
                                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

                                // hand the WebView's cookies over to the request
                                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                                    // limit = 2 keeps any "=" inside a value, so "t=ab==" gives
                                    // name "t" and value "ab=="; pieces with no "=" are skipped,
                                    // and a null cookie string sends none.
                                    return cookies?.split(";")?.mapNotNull {
                                        val pair = it.split("=", limit = 2)
                                        if (pair.size == 2) createCookie(pair[0], pair[1], url.host) else null
                                    } ?: emptyList()
                                }
                            })
                            .build()
                            .newCall(request)
                            .execute().run {
                                body?.string()
                            }
                    }
                    // A body starting with "<html>" after trimming is a normal page, not a result
                    // to parse, so loading is cleared and the coroutine ends without restarting.
                    val isHtml = runCatching {
                        serverResponse.getOrNull()?.trim()?.startsWith("<html>") == true
                    }.getOrDefault(false)
                    if (isHtml) {
                        loading.value = false
                        return@launch
                    }
                    delay(1000)
                    // A failed fetch gives null here, which makes the parse fail; require then
                    // throws and the catch below restarts loginFlow.
                    val newUserResult = runCatching {
                        LoginResultParser().parse(
                            IOUtils.toInputStream(
                                serverResponse.getOrNull(), "UTF-8"
                            )
                        )
                    }
                    require(newUserResult.isSuccess)
                    val newUserResultMap = newUserResult.getOrNull()
                        ?: throw IllegalArgumentException("new user == null")
                    val newUser = newUserResultMap.toUser()
                    // account validation
                    val isAccountChange = run {
                        val lastLoginId = appConfig.getString("LAST_LOGIN_ID", null)
                        (lastLoginId != newUser.userId) && (lastLoginId?.isNotBlank() == true)
                    }
                    // A missing result_code throws through !!, and a non-numeric one fails toInt;
                    // both end in the catch and restart loginFlow.
                    val resultCode = newUserResultMap["result_code"]!!.toString().toInt()
                    // This reads the previous loginResult before it is replaced below. A result
                    // code 0 that follows a Facebook result is the end of Facebook sign-in and
                    // skips the confirm dialog.
                    val isFacebookLogin = (loginResult is LoginResult.FacebookSignup
                            || loginResult is LoginResult.FacebookLogin) && resultCode == 0
                    loginResult = when (resultCode) {
                        // Code 0 logs analytics; registration pages log a sign-up, while logins
                        // reset analytics data before logging. A user flagged as over the device
                        // mapping limit becomes MappingLimitExceeded, any other becomes Default.
                        0 -> {
                            if (isSignUp) logSignUp("moov", newUser.netpassId) else {
                                resetAnalyticsData()
                                logLogin("moov", newUser.netpassId)
                            }
                            if (newUser.isDeviceMappingExceeded) {
                                LoginResult.MappingLimitExceeded(
                                    user = newUser,
                                    isAccountChange = isAccountChange
                                )

                            } else {
                                LoginResult.Default(
                                    user = newUser,
                                    isAccountChange = isAccountChange
                                )
                            }
                        }

                        2 -> LoginResult.FacebookSignup
                        3 -> LoginResult.FacebookLogin
                        4 -> LoginResult.Upgrade(user = newUser)
                        else -> {
                            checkError(user = newUser, resultCode = resultCode)
                            error("un-support resultCode=$resultCode")
                        }
                    }
                    when {
                        // An account switch waits for the Confirm dialog, which
                        // resumeLoginSuccessFlow or startOver answers; otherwise the result is
                        // applied at once.
                        !isAccountChange || isFacebookLogin -> loginSuccessFlow()

                        else -> {
                            dialogUiState.value = DialogUiState.Confirm
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loginFlow()
                }
            }
        }
    }

    /**
     * Confirm-dialog accept path: clears the dialog and applies the stored loginResult.
     */
    fun resumeLoginSuccessFlow() {
        viewModelScope.launch {
            dialogUiState.value = DialogUiState.None
            loginSuccessFlow()
        }
    }

    /**
     * Confirm-dialog reject path: clears the dialog and reloads the entry page, leaving
     * loginResult for the next parsed page to replace.
     */
    fun startOver() {
        viewModelScope.launch {
            dialogUiState.value = DialogUiState.None
            loginFlow()
        }
    }

    /**
     * One extra buffer slot lets the non-suspending tryEmit succeed without waiting on a slow
     * collector. With no replay, an action emitted while nothing collects is lost.
     */
    private val _loginActionFlow = MutableSharedFlow<LoginAction>(extraBufferCapacity = 1)
    val loginActionFlow: SharedFlow<LoginAction> = _loginActionFlow.asSharedFlow()

    companion object {
        const val TAG = "LoginViewModel"
    }

    /**
     * Installed in SingletonComponent, so these use cases are served from the application-level
     * graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UseCaseProviderEntryPoint {
        fun startActivityUseCase(): StartActivityUseCase
        fun goToRootUseCase(): GoToRootUseCase
        fun loginSuccessUseCase(): LoginSuccessUseCase
        fun downloadWorkerUseCase(): DownloadWorkerUseCase
        fun webViewInterceptUseCase(): WebViewInterceptUseCase
    }

}
