/*
 * Backs an in-app web screen: it turns the navigation route into a title and a starting URL, and
 * exposes loading, title and URL as one combined state for the UI. The screen's web callbacks feed
 * onPageStarted, onPageFinished and shouldOverrideUrlLoading. The last of these sorts each link by
 * the code WebHelperCompat returns, then either handles it here (external browser, closing,
 * purchases, playlist copy) or hands it to WebViewInterceptUseCase. One-off events for the UI,
 * such as browser requests, intents, billing parameters, Facebook login and refresh, go out
 * through one shared flow of untyped values. The page is steered by replacing the url value, which
 * reaches the UI through uiState. Login XML read from the page decides between finishing login,
 * starting Facebook login or closing.
 */
package hk.norrezo.ui.screen.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.toRoute
import com.android.billingclient.api.BillingFlowParams
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.ralvolin.moov.R
import com.ralvolin.moov.di.ApiHub
import com.ralvolin.moov.feature.iab.IabClient
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.web.WebHelper
import com.ralvolin.moov.fragment.web.WebHelperCompat
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.old.TransferPlayListResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.User
import hk.norrezo.core.model.deeplink.DeeplinkAction
import hk.norrezo.domain.account.WebViewInterceptUseCase
import hk.norrezo.domain.account.familyplan.FamilyPlanDynamicUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.account.LoginResultParser
import hk.norrezo.ui.screen.account.toUser
import java.io.InputStream
import java.io.StringWriter
import java.net.URISyntaxException
import java.net.URL
import java.net.URLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.apache.commons.io.IOUtils
import rx.Observable

/**
 * Dependencies come from Hilt. The IabClient built from several of them is lazy but forced in
 * init, so it lives for the whole model and is released in onCleared.
 */
@HiltViewModel
class WebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val applicationContext: Context,
    @AppConfig private val sharedPreferences: SharedPreferences,
    private val languageManager: LanguageManager,
    private val clientInfo: ClientInfo,
    internal val sessionManager: SessionManager,
    private val actionDispatcher: ActionDispatcher,
    @ApiOkHttpClient
    val okHttpClient: OkHttpClient,
    private val apiHub: ApiHub,
    private val api: API,
    @AppConfig val appConfig: SharedPreferences,
    private val workManager: WorkManagerProvider,
    private val oAuthManager: OAuthManager,
    private val webViewInterceptUseCase: WebViewInterceptUseCase,
    private val familyPlanDynamicUseCase: FamilyPlanDynamicUseCase
) : BaseViewModel(applicationContext) {
    /**
     * Route arguments restored from SavedStateHandle: tag selects the title and url seeds the
     * page.
     */
    private val route = savedStateHandle.toRoute<Route.Web>()
    private val tag: MutableStateFlow<String> = MutableStateFlow(route.tag)
    /**
     * Only the route URL passes through webParam; later writes such as login URLs and javascript:
     * URLs are stored as given.
     */
    private val url: MutableStateFlow<String> = MutableStateFlow(webParam(route.url))
    /**
     * Written by page start and finish, purchase callbacks and XML parsing, so whichever path
     * writes last decides the spinner.
     */
    internal val loading = MutableStateFlow(false)

    /**
     * A change in any of the three flows rebuilds the state. An unknown tag, for example
     * "settings", falls back to the app name as title.
     */
    val uiState: StateFlow<WebUiState> = combine(loading, tag, url) { loading, tag, url ->
        val title = when (tag) {
            "family-plan" -> R.string.family_plan_webview_title
            "redeem" -> R.string.setting_redeem
            "upgrade" -> R.string.upgrade_title
            "change-payment-method" -> R.string.update_payment_method
            "view-service-plan" -> R.string.sub_on_sub_plan_detail
            "restore-collection" -> R.string.account_restore_collection
            else -> R.string.app_name
        }
        WebUiState(
            loading = loading,
            title = title,
            url = url
        )
    }
        .onEach {
            Log.e(TAG, it.toString())
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, WebUiState(true, R.string.app_name, ""))

    /**
     * With no replay, a late collector never sees old events, and events emitted while nobody
     * collects are lost. The single extra slot lets emit and tryEmit complete without suspending
     * while a collector is busy; on overflow the oldest pending event is dropped.
     */
    private val _sharedFlow: MutableSharedFlow<Any> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sharedFlow: SharedFlow<Any> = _sharedFlow.asSharedFlow()

    private val iabClient: IabClient by lazy { createIabClient() }

    init {
        // init must run before its flow is collected and before any purchase call reaches the
        // client.
        iabClient.init()
        // Only String events are acted on; any other type and any unlisted string are ignored.
        // "acknowledge-ok" submits the purchase receipt with the spinner shown until completion.
        iabClient.sharedFlow.onEach {
            when (it) {
                is String -> when (it) {
                    "acknowledge-ok" -> {
                        iabClient.submitInAppPurchaseReceipt(
                            onStart = ::startLoading,
                            onComplete = { loading.value = false }
                        )
                    }

                    "upgrade-16bit-success" -> {
                        // launchSingleTop keeps a repeated success event from stacking a second
                        // copy of the same screen.
                        navigate(Route.Account.InAppPurchase16bitSuccess) {
                            launchSingleTop = true
                        }
                    }

                    "upgrade-24bit-success" -> {
                        navigate(Route.Account.InAppPurchase24bitSuccess) {
                            launchSingleTop = true
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
        // Deep-link actions from the intercept use case. ResumeAfterLogin reloads the page by
        // replacing url with the login URL; the other three leave this screen.
        webViewInterceptUseCase.sharedFlow.onEach {
            when (it) {
                is DeeplinkAction.FamilyPlan -> dismissAndGoFamilyPlan()
                is DeeplinkAction.ResumeAfterLogin -> url.value = it.loginUrl
                is DeeplinkAction.Settings -> dismissAndGoSetting()
                is DeeplinkAction.Landing -> dismissAndGoLanding()
            }
        }.launchIn(viewModelScope)
    }

    fun dismiss() {
        onBack()
    }

    /**
     * The family plan URL is fetched first, then on Main the stack is popped back to Landing and a
     * new web screen tagged "family-plan" is opened with that URL, replacing the current one.
     */
    private fun dismissAndGoFamilyPlan() {
        viewModelScope.launch {
            val url = familyPlanDynamicUseCase()
            withContext(Dispatchers.Main) {
                navController.invoke {
                    it.navigate(Route.Landing) {
                        // inclusive = false keeps Landing itself on the stack.
                        popUpTo(Route.Landing) {
                            inclusive = false
                        }
                    }
                    it.navigate(Route.Web("family-plan", url))
                }
            }
        }
    }

    private fun dismissAndGoLanding() {
        navController.invoke {
            it.navigate(Route.Landing) {
                popUpTo(Route.Landing) {
                    inclusive = false
                }
            }
        }
    }

    /**
     * Clears back to the graph's start destination without saving state, shows Menu, then puts
     * Setting on top, so going back from Setting reaches Menu.
     */
    private fun dismissAndGoSetting() {
        navController.invoke {
            it.navigate(Route.Menu) {
                popUpTo(it.graph.findStartDestination().id) {
                    saveState = false
                }
                launchSingleTop = true
                restoreState = false
            }
            it.navigate(Route.Setting) {
                launchSingleTop = true
            }
        }
    }
    /**
     * Asks the UI to start Facebook login; the outcome returns through onFacebookLoginSuccess,
     * onFacebookLoginCancel or onFacebookLoginError.
     */
    fun facebookLogin() {
        viewModelScope.launch {
            _sharedFlow.emit("facebook-login")
        }
    }

    private var fbFlag = false

    /**
     * Returns an empty string when nothing is stored; it is sent as lastloginid in the Facebook
     * login request.
     */
    private val lastLoginEmail: String
        get() = sharedPreferences.getString("LAST_LOGIN_EMAIL", "") ?: ""

    private fun createIabClient() = IabClient(
        applicationContext,
        okHttpClient,
        sessionManager,
        clientInfo,
        apiHub,
        appConfig,
        actionDispatcher,
        oAuthManager,
    )

    /**
     * Wraps an Intent as an event for the UI to start; this model itself holds no Activity.
     */
    private fun intent(intent: Intent) {
        viewModelScope.launch {
            _sharedFlow.emit(intent)
        }
    }

    /**
     * Set by onXmlPageLoaded just before it calls loginSuccess, which reads it.
     */
    internal var newUser: User? = null

    /**
     * Stores the parsed user on IO. A blank redirectUrl pops back to Landing on Main; otherwise
     * the redirect opens in an external browser and this screen stays.
     */
    fun loginSuccess() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sessionManager.updateUser(newUser!!)
                if (newUser?.redirectUrl.isNullOrBlank()) {
                    Log.e(TAG, "login success=> landing")
                    withContext(Dispatchers.Main) {
                        navController.invoke {
                            // Pops to Landing but keeps Landing itself (inclusive false).
                            it.popBackStack(Route.Landing, false)
                        }
                    }
                } else {
                    val redirectUrl = newUser?.redirectUrl ?: ""
                    Log.e(TAG, "login success=> redirect=${redirectUrl}")
                    outAppBrowser(redirectUrl)
                }
            }
        }
    }

    /**
     * Handles link code 10: it downloads the JSON at the link, parses a TransferPlayListResult
     * and, only for result code "0", starts cloud sync. The screen closes afterwards whatever the
     * result.
     */
    private fun onCopyPlaylistSuccess(url: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                fun fetchPlayListResultCode(): String {
                    var inputStream: InputStream? = null
                    try {
                        val connection: URLConnection = URL(url).openConnection()
                        connection.connect()
                        inputStream = connection.getInputStream()
                        val result =
                            Gson().fromJson(
                                toJsonString(inputStream!!),
                                TransferPlayListResult::class.java
                            )
                        // "99" stands for any failure: a null resultCode, an IO or parse failure or
                        // a failed read. Only "0" triggers cloudSync.
                        return result.result.resultCode ?: "99"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            inputStream?.close()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    return "99"
                }
                // The callable runs on the IO dispatcher's thread and toBlocking().first() waits
                // there for its single value.
                Observable.fromCallable { fetchPlayListResultCode() }.toBlocking().first()
            }
            // For example, a response whose resultCode is "0" triggers cloudSync then dismiss; "5"
            // or "99" goes straight to dismiss.
            if (result == "0") {
                workManager.cloudSync()
            }
            dismiss()
        }
    }

    /**
     * The three callbacks show the spinner, pass BillingFlowParams to the UI, or open the
     * payment-failed dialog with the client's message.
     */
    private fun onInAppPurchase(url: String) {
        viewModelScope.launch {
            iabClient.inAppPurchase(
                url,
                ::startLoading,
                ::emitBillingParamsAndStopLoading,
                ::navigateToPaymentFailed
            )
        }
    }

    private fun startLoading() {
        loading.value = true
    }

    /**
     * tryEmit is used because this callback is not a suspend function; it succeeds while the
     * buffer slot is free.
     */
    private fun emitBillingParamsAndStopLoading(billingParams: BillingFlowParams) {
        loading.value = false
        _sharedFlow.tryEmit(billingParams)
    }

    private fun navigateToPaymentFailed(message: String) {
        navigate(Route.Dialog.PaymentFailed(message))
    }

    /**
     * Returns true when a known action code is handled and false otherwise. A null uri or a
     * non-numeric value makes requireNotNull or toInt throw; the throw is caught, so the result is
     * false. For example "?lets_moov=2" opens the link externally and then closes the screen,
     * while "?lets_moov=4" reaches else and returns false.
     */
    private fun onLetsMoov(uri: String?): Boolean {
        try {

            // the action code comes from the "lets_moov" query parameter, -1 when absent
            fun type(uri: String): Int {
                return Uri.parse(uri)
                    .getQueryParameter("lets_moov").let {
                    it?.toInt() ?: -1
                }
            }
            val type = type(requireNotNull(uri))
            return when (type) {
                1 -> {
                    outAppBrowser(uri)
                    true
                }

                2 -> {
                    outAppBrowser(uri, true)
                    true
                }

                // Code 3 closes the screen without opening anything.
                3 -> {
                    dismiss()
                    true
                }

                5 -> {
                    onInAppPurchase(uri)
                    true
                }

                6 -> {
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                    true
                }

                7 -> {
                    outAppBrowser(uri)
                    true
                }

                // Opens the link outside the app and also asks the UI to reload this page.
                8 -> {
                    outAppBrowser(uri)
                    refreshWebView()
                    true
                }

                // Codes 11 and 12 both run auto login with the same source name; only 12 also
                // closes the screen.
                11 -> {
                    workManager.autoLogin("let_moov_intent")
                    true
                }

                12 -> {
                    workManager.autoLogin("let_moov_intent")
                    dismiss()
                    true
                }

                13 -> {
                    dismissAndGoSetting()
                    true
                }

                else -> false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Always returns true so the WebView does not try to load the store link itself.
     */
    private fun onStartGooglePlay(uri: String): Boolean {
        intent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        return true
    }

    /**
     * Returns true whenever the URI parses, whether the intent is started or the store fallback is
     * used; only a URISyntaxException leads to false.
     */
    private fun onStartIntent(uri: String): Boolean {
        try {
            val intent: Intent? =
                Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            if (intent != null) {
                // links from web content may only reach browsable activities
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector makes the system resolve the intent by action,
                // data and categories rather than by a target named in the link.
                intent.component = null
                intent.selector = null
                // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, matching
                // how startActivity resolves implicit intents.
                if (applicationContext.packageManager
                        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    != null
                ) {
                    intent(intent)
                } else {
                    // no app can handle the intent: open the target package's store page instead
                    val fallbackURL: String = intent.getPackage()!!
                    val marketURL = "market://details?id=$fallbackURL"
                    Log.d(TAG, "marketUrl =$marketURL")
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(marketURL)))
                }
            }
            return true
        } catch (e: URISyntaxException) {
            Log.e("", "Can't resolve intent://", e)
        }
        return false
    }

    /**
     * Emits the browser request first. When dismiss is true, onBack runs after a 300 ms pause,
     * which places the back navigation after the emit and gives the collector time to act.
     */
    private fun outAppBrowser(uri: String, dismiss: Boolean = false) {
        viewModelScope.launch {
            _sharedFlow.emit(OutAppBrowser(uri))
            delay(300)
            if (dismiss) {
                onBack()
            }
        }
    }

    /**
     * Called by the UI with the BillingFlowParams it received from sharedFlow, since the billing
     * flow needs an Activity.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        iabClient.launchBillingFlow(activity, params)
    }

    /**
     * On clearing, auto login runs with source "web_back_press" and the billing client is
     * released.
     */
    override fun onCleared() {
        super.onCleared()
        workManager.autoLogin("web_back_press")
        iabClient.release()
    }

    fun onFacebookLoginCancel() {
        dismiss()
    }

    /**
     * For an authorization error while a current token exists, the SDK session is logged out. The
     * finally block closes the screen in every case.
     */
    fun onFacebookLoginError(error: FacebookException) {
        try {
            if (error is FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            dismiss()
        }
    }

    /**
     * Holds -1 until an XML result is parsed; a value of 2 makes the next Facebook login success
     * count as signup.
     */
    private var lastResultCode = -1

    /**
     * Builds the getlogin URL from device and client details plus the Facebook token and loads it
     * by writing url. A null token closes the screen instead. For example, after result code 2
     * signup is "true" and the load waits 5000 ms; after code 3 signup is "false" and it loads at
     * once.
     */
    fun onFacebookLoginSuccess(loginResult: LoginResult?) {
        viewModelScope.launch {
            val isSignup = lastResultCode == 2
            val accessToken = loginResult?.accessToken;
            if (accessToken == null) {
                dismiss()
                return@launch
            }

            val url: String = api.URL(
                "moov/api/user/getlogin",
                SimpleArrayMap<String, String>().apply {
                    put("deviceid", sessionManager.deviceId())
                    put("devicetype", "Android")
                    put("clientver", clientInfo.version)
                    put("brand", clientInfo.deviceBrand)
                    put("model", clientInfo.modelNo)
                    put("os", clientInfo.os)
                    put("osver", clientInfo.osVersion)
                    put("connect", Connectivity.getNetworkMode(applicationContext))
                    put("devicename", clientInfo.deviceName)
                    put("lastloginid", lastLoginEmail)
                    // Only English sends "en"; every other language setting sends "zh".
                    put("lang", if (languageManager.isEnglish()) "en" else "zh")
                    put("logintype", "FB")
                    put("extlogintoken", accessToken.token)
                    put("signup", if (isSignup) "true" else "false")
                })
            fbFlag = true
            Log.e(TAG, "facebook login success")
            if (!isSignup) {
                // this@WebViewModel is needed because the local val url shadows the property.
                this@WebViewModel.url.value = url
            } else {
                delay(5000)
                this@WebViewModel.url.value = url
            }
        }
    }

    /**
     * require throws for a null URL, for about:blank and for URLs containing
     * redirectWithRemoveSession. The empty catch then leaves loading unchanged for those pages.
     */
    fun onPageFinished(view: WebView?, url: String?) {
        try {
            require(requireNotNull(url) != "about:blank" && !url.contains("redirectWithRemoveSession"))
            loading.value = false
            // For an XML page, the next url value is a script that serializes the first
            // moov_result element and passes it to window.Methods.onXML in the page.
            if (WebHelper.isXmlPage(url)) {
                this@WebViewModel.url.value =
                    "javascript:window.Methods.onXML(new XMLSerializer().serializeToString(document.getElementsByTagName('moov_result')[0]))"
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Every page start shows the spinner, whatever the URL.
     */
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loading.value = true
    }

    /**
     * Parses the XML into a map, builds a user from it and records result_code. A missing or
     * non-numeric result_code throws and is caught, so no follow-up runs; the finally block always
     * clears loading.
     */
    fun onXmlPageLoaded(xml: String) {
        Log.i(TAG, "xml=$xml")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    loading.value = true
                    val parser = LoginResultParser()
                    val stream = IOUtils.toInputStream(xml, "UTF-8")
                    val parseResult: HashMap<String, String> = parser.parse(stream)
                    fun toUser(result: HashMap<String, String>): User {
                        return result.toUser()
                    }
                    val user = toUser(parseResult)
                    // For example, "0" or "4" finishes login with newUser, "2" or "3" starts
                    // Facebook login (with "2" later treated as signup), and "1" closes the
                    // screen.
                    lastResultCode = requireNotNull(parseResult["result_code"]).toInt()
                    this@WebViewModel.newUser = user
                    when (lastResultCode) {
                        0,
                        4 -> loginSuccess()

                        2,
                        3 -> facebookLogin()

                        else -> dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    this@WebViewModel.loading.value = false
                }
            }
        }
    }

    /**
     * Returning true tells the WebView the app has handled the link; false lets the WebView load
     * it. A null request or any exception returns false.
     */
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            val url = request!!.url!!.toString()
            // dispatch on the link type recognised by WebHelperCompat
            return when (WebHelperCompat.overrideUrlLoading(url)) {
                0 -> {
                    outAppBrowser(url)
                    true
                }

                1 -> {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse(url)
                    intent(intent)
                    true
                }

                2 -> {
                    dismiss()
                    true
                }

                3 -> {
                    onStartIntent(url)
                }

                4 -> {
                    onStartGooglePlay(url)
                }

                10 -> {
                    onCopyPlaylistSuccess(url)
                    true
                }

                11 -> {
                    onInAppPurchase(url)
                    true
                }

                998 -> {
                    onLetsMoov(url)
                }

                13 -> {
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                }

                // Code 14 lets the WebView load the link, and code 15 swallows it without any
                // action.
                14 -> {
                    false
                }

                15 -> {
                    true
                }

                16 -> {
                    // The extracted URL, or an empty string when there is none, opens externally,
                    // yet false also lets the WebView load the original link.
                    outAppBrowser(with(WebHelperCompat) { url.extUrl() } ?: "")
                    false
                }

                else -> {
                    // Any other code goes to the intercept use case. runBlocking waits for its
                    // Boolean on the calling thread, because this callback must answer
                    // synchronously.
                    runBlocking {
                        webViewInterceptUseCase(url)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Reads the whole stream as UTF-8 text; it returns null when copying fails.
     */
    private fun toJsonString(input: InputStream): String? {
        try {
            val writer = StringWriter()
            IOUtils.copy(input, writer, "UTF-8")
            return writer.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Asks the UI to reload the current page.
     */
    private fun refreshWebView() {
        viewModelScope.launch {
            _sharedFlow.emit("refresh-web-view")
        }
    }

    /**
     * Applied only to the URL from the route when the model is created.
     */
    private fun webParam(url: String): String {
        return WebHelper.webParameter(url)
    }

    companion object {
        const val TAG = "WebViewModel"
    }
}
