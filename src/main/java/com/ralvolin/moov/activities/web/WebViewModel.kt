/*
 * Drives a web screen: it holds the page URL, title value and loading flag that make up the UI
 * state, and turns page navigations, login results and purchase callbacks into one-shot events on
 * a shared flow. The web view layer reports page start, finish and URL loads;
 * shouldOverrideUrlLoading sorts each URL by a code from WebHelperCompat and either handles it
 * here or lets the page load it. A login XML page is read back through onXmlPageLoaded, whose
 * result code either finishes the login, asks the UI for a Facebook login or closes the screen.
 * Facebook success builds a login URL that is pushed back into the url state. Purchase events from
 * IabClient are relayed as event strings.
 */
package com.ralvolin.moov.activities.web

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
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.ralvolin.moov.App
import com.ralvolin.moov.activities.login.LoginResultParser
import com.ralvolin.moov.activities.login.toUser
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
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.User
import java.io.InputStream
import java.io.StringWriter
import java.net.URISyntaxException
import java.net.URL
import java.net.URLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient
import org.apache.commons.io.IOUtils
import rx.Observable

/**
 * Needs the saved-state keys "tag" and "url"; if either is missing, construction throws at the !!
 * reads.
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
    internal val navController: NavControllerProvider,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val apiHub: ApiHub,
    private val api: API,
    @AppConfig val appConfig: SharedPreferences,
    private val workManager: WorkManagerProvider,
    private val oAuthManager: OAuthManager,
) : AndroidViewModel(applicationContext as App) {
    private val tag = MutableStateFlow(savedStateHandle.get<String>("tag")!!)
    /**
     * The incoming URL is passed through WebHelper.webParameter before it is stored, and later
     * writes to url replace what the page shows.
     */
    private val url = MutableStateFlow(webParam(savedStateHandle.get<String>("url")!!))
    internal val loading = MutableStateFlow(false)
    /**
     * Any change to loading, tag or url produces a new WebUiState; the tag picks one fixed
     * integer, and an unknown tag gets the same value as the initial state. Each state is logged,
     * and with Lazily the combine starts only when something first collects, so collectors first
     * see loading true with an empty URL.
     */
    val uiState = combine(loading, tag, url) { loading, tag, url ->
        WebUiState(
            loading,
            when (tag) {
                "redeem" -> 2131953172
                "change-payment-method" -> 2131953295
                "upgrade" -> 2131953302
                "view-service-plan" -> 2131953272
                "family-plan" -> 2131952491
                "restore-collection" -> 2131951659
                else -> 2131951693
            },
            url
        )
    }.onEach { Log.e(TAG, it.toString()) }.stateIn(viewModelScope, SharingStarted.Lazily, WebUiState(true, 2131951693, ""))

    /**
     * Carries mixed events: command strings such as "dismiss" or "landing", Intent objects,
     * OutAppBrowser values and billing params. With one extra slot and DROP_OLDEST, emit never
     * suspends and tryEmit never fails, but if the collector falls behind, only the newest pending
     * event is kept.
     */
    internal val _sharedFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val sharedFlow = _sharedFlow.asSharedFlow()

    /**
     * Set by onXmlPageLoaded just before loginSuccess reads it, so loginSuccess has a user only
     * after a parsed XML result.
     */
    private var newUser: User? = null
    /**
     * Holds the last XML result code, -1 until one is parsed; onFacebookLoginSuccess reads a value
     * of 2 as a signup.
     */
    internal var lastResultCode: Int = -1

    /* #region for In App Purchase */
    private val iabClient: IabClient by lazy {
        IabClient(
            applicationContext,
            okHttpClient,
            sessionManager,
            clientInfo,
            apiHub,
            appConfig,
            actionDispatcher,
            oAuthManager,
        )
    }
    /**
     * Reading iabClient here forces the lazy client to be built when the view model is created.
     * Only the three known strings are acted on, and any other value from the client is ignored.
     */
    init {
        iabClient.init()
        iabClient.sharedFlow.onEach {
            if (it is String) {
                when (it) {
                    "acknowledge-ok" -> {
                        // The loading flag is on while the receipt is being submitted and is
                        // cleared on completion.
                        iabClient.submitInAppPurchaseReceipt(
                            onStart = { loading.value = true },
                            onComplete = { loading.value = false },
                        )
                    }
                    "upgrade-16bit-success" -> {
                        _sharedFlow.emit("in-app-purchase/success/16bit")
                    }
                    "upgrade-24bit-success" -> {
                        _sharedFlow.emit("in-app-purchase/success/24bit")
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
    /* #endregion */

    internal fun dismiss() {
        viewModelScope.launch {
            _sharedFlow.emit("dismiss")
        }
    }
    private fun dismissAndGoSetting() {
        viewModelScope.launch {
            _sharedFlow.emit("setting")
        }
    }
    internal fun facebookLogin() {
        viewModelScope.launch {
            _sharedFlow.emit("facebook-login")
        }
    }

    /**
     * Returns an empty string when no email was stored.
     */
    private fun getLastLoginEmail(): String {
        return sharedPreferences.getString("LAST_LOGIN_EMAIL", "") ?: ""
    }

    private fun intent(intent: Intent) {
        viewModelScope.launch {
            _sharedFlow.emit(intent)
        }
    }
    /**
     * Runs on the IO dispatcher and throws if newUser was never set. A blank or null redirect URL
     * sends the "landing" event; otherwise the redirect URL is opened in an outside browser
     * without closing the screen.
     */
    internal fun loginSuccess() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val user = newUser!!
                sessionManager.updateUser(user)

                val redirectUrl = user.redirectUrl
                if (redirectUrl.isNullOrBlank()) {
                    Log.e(TAG, "login success=> landing")
                    _sharedFlow.emit("landing")
                } else {
                    Log.e(TAG, "login success=> redirect=$redirectUrl")
                    outAppBrowser(redirectUrl)
                }
            }
        }
    }

    /**
     * Fetches the given URL and reads resultCode from the JSON reply as a TransferPlayListResult.
     */
    private fun onCopyPlaylistSuccess(url: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Run blocking on the IO dispatcher; toBlocking().first() returns the callable
                // result, which is "99" when reading or parsing the response fails.
                Observable.fromCallable {
                    var inputStream: InputStream? = null
                    try {
                        val u = URL(url)
                        val conn: URLConnection = u.openConnection()
                        conn.connect()
                        inputStream = conn.getInputStream()
                        // Any IO or parse failure gives "99"; only "0" triggers a cloud sync, and the
                        // screen is closed either way.
                        Gson().fromJson(toJsonString(inputStream), TransferPlayListResult::class.java).result.resultCode
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "99"
                    } finally {
                        try {
                            inputStream?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.toBlocking().first()
            }
            if (result == "0") {
                workManager.cloudSync()
            }

            dismiss()
        }
    }
    /**
     * The second callback clears loading and emits the billing params; launchBillingFlow takes
     * such params together with an Activity. The third callback opens the payment-failed dialog
     * with the given message.
     */
    private fun onInAppPurchase(url: String) {
        viewModelScope.launch {
            iabClient.inAppPurchase(url, {
                loading.value = true
            }, { params ->
                loading.value = false
                _sharedFlow.tryEmit(params)
            }, { message ->
                navController.run { it.navigate(Nav.Dialog.paymentFailed(message)) }
            })
        }
    }

    /**
     * Acts on the lets_moov query value and returns true when it handled the URL. A missing
     * parameter gives -1 and returns false, and so does a null URL or a non-numeric value, because
     * the exception is caught. For example, "...?lets_moov=2" opens the URL outside and dismisses
     * the screen 300 ms later.
     */
    private fun onLetsMoov(url: String?): Boolean {
        try {
            requireNotNull(url)
            return when (Uri.parse(url).getQueryParameter("lets_moov")?.toInt() ?: -1) {
                1 -> { outAppBrowser(url); true }
                2 -> { outAppBrowser(url, dismiss = true); true }
                3 -> { dismiss(); true }
                5 -> { onInAppPurchase(url); true }
                6 -> {
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                }
                7 -> { outAppBrowser(url); true }
                8 -> { outAppBrowser(url); refreshWebView(); true }
                11 -> { workManager.autoLogin("let_moov_intent"); true }
                12 -> { workManager.autoLogin("let_moov_intent"); dismiss(); true }
                13 -> { dismissAndGoSetting(); true }
                else -> false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    private fun onStartGooglePlay(url: String): Boolean {
        intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return true
    }

    private fun onStartIntent(url: String): Boolean {
        try {
            return Intent.parseUri(url, Intent.URI_INTENT_SCHEME)?.let { intent ->
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing component and selector and adding CATEGORY_BROWSABLE means only the
                // action, data and package decide which activity is chosen.
                intent.component = null
                intent.selector = null
                // MATCH_DEFAULT_ONLY means only activities that handle a plain startActivity count as
                // installed.
                if (applicationContext.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    // so it is installed
                    intent(intent)
                } else {
                    // When the URI has no package, this throws. It is not a URISyntaxException, so
                    // it propagates to shouldOverrideUrlLoading, whose catch returns false.
                    val pkg: String = intent.getPackage()!!
                    val marketUrl = "market://details?id=$pkg"
                    Log.d(TAG, "marketUrl =$marketUrl")
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
                }

                // the intent is processed, so abort webview processing always
                true
            } ?: true // if the parse is returning null, abort webview processing
        } catch (e: URISyntaxException) {
            Log.e("", "Can't resolve intent://", e)
        }

        return false
    }

    /**
     * The optional "dismiss" event follows the browser event by 300 ms in the same coroutine, so
     * collectors always get them in that order.
     */
    private fun outAppBrowser(url: String, dismiss: Boolean = false) {
        viewModelScope.launch {
            _sharedFlow.emit(OutAppBrowser(url))
            delay(300L)
            if (dismiss) _sharedFlow.emit("dismiss")
        }
    }
    private fun refreshWebView() {
        viewModelScope.launch {
            _sharedFlow.emit("refresh-web-view")
        }
    }
    /**
     * Reads the whole stream as UTF-8 and returns null on any read failure.
     */
    internal fun toJsonString(inputStream: InputStream): String? {
        return try {
            val writer = StringWriter()
            IOUtils.copy(inputStream, writer, "UTF-8")
            writer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun webParam(url: String): String {
        return WebHelper.webParameter(url)
    }
    /**
     * Starts an auto-login with the reason "web_back_press" and releases the billing client when
     * the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        workManager.autoLogin("web_back_press")
        iabClient.release()
    }

    // in-app purchase
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        iabClient.launchBillingFlow(activity, params)
    }

    // FB
    fun onFacebookLoginCancel() {
        dismiss()
    }
    /**
     * Only an authorization error with a current access token logs out of Facebook. The finally
     * block closes the screen in every case, even if logging out throws.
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
     * lastResultCode is read before anything else, so signup depends on the XML result that
     * started this login. A null result or token closes the screen instead.
     */
    fun onFacebookLoginSuccess(loginResult: LoginResult?) {
        viewModelScope.launch {
            val signup = lastResultCode == 2
            val accessToken = loginResult?.accessToken ?: run {
                dismiss()
                return@launch
            }
            val params = SimpleArrayMap<String, String>()
            params.put("deviceid", sessionManager.deviceId())
            params.put("devicetype", "Android")
            params.put("clientver", clientInfo.version)
            params.put("brand", clientInfo.deviceBrand)
            params.put("model", clientInfo.modelNo)
            params.put("os", clientInfo.os)
            params.put("osver", clientInfo.osVersion)
            params.put("connect", Connectivity.getNetworkMode(getApplication()))
            params.put("devicename", clientInfo.deviceName)
            params.put("lastloginid", getLastLoginEmail())
            params.put("lang", if (languageManager.isEnglish()) "en" else "zh")
            params.put("logintype", "FB")
            params.put("extlogintoken", accessToken.token)
            params.put("signup", if (signup) "true" else "false")

            // The device, client, language and Facebook token values above become query parameters
            // of the getlogin URL. Setting url.value then makes uiState carry that URL to the
            // page.
            val loginUrl: String = api.URL("moov/api/user/getlogin", params)
            fbFlag = true
            Log.e(TAG, "facebook login success")
            // For a signup this waits five seconds before the login URL is set.
            if (signup) delay(5_000L)
            url.value = loginUrl
        }
    }
    private var fbFlag = false

    // webview
    fun onPageFinished(view: WebView?, url: String?) {
        // The require checks throw on a null URL, about:blank or a URL containing
        // "redirectWithRemoveSession". The empty catch swallows that, so those pages leave loading
        // as it was.
        try {
            requireNotNull(url)
            require(url != "about:blank")
            require(!url.contains("redirectWithRemoveSession"))

            loading.value = false
            if (WebHelper.isXmlPage(url)) {
                // For an XML result page, the URL state is replaced with JavaScript that passes
                // the serialized moov_result element to window.Methods.onXML.
                this.url.value = "javascript:window.Methods.onXML(new XMLSerializer().serializeToString(document.getElementsByTagName('moov_result')[0]))"
            }
        } catch (e: Exception) {
        }
    }
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loading.value = true
    }
    /**
     * Parses the login XML on the IO dispatcher and stores the user and result code before
     * branching. Codes 0 and 4 finish the login, 2 and 3 ask for a Facebook login, and any other
     * code closes the screen. A parse error or a missing result_code is only printed, and loading
     * is cleared in every case.
     */
    fun onXmlPageLoaded(xml: String) {
        Log.i(TAG, "xml=$xml")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    loading.value = true
                    val parser = LoginResultParser()
                    val hashMap = parser.parse(IOUtils.toInputStream(xml, "UTF-8"))
                    val user = hashMap.toUser()
                    val resultCode = hashMap["result_code"]!!.toInt()
                    lastResultCode = resultCode
                    newUser = user
                    when (resultCode) {
                        0, 4 -> loginSuccess()
                        2, 3 -> facebookLogin()
                        else -> dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    loading.value = false
                }
            }
        }
    }
    /**
     * Returns true when the URL was handled here, and false when the page should load it. That
     * includes codes with no branch and any exception, such as a null request.
     */
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        try {
            val url = request!!.url!!.toString()

            when (WebHelperCompat.overrideUrlLoading(url)) {
                // Code 0 opens the URL in an outside browser.
                0 -> { outAppBrowser(url); return true }
                1 -> {
                    // Code 1 sends the URL as the data of an ACTION_SENDTO intent.
                    intent(Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse(url) })
                    return true
                }
                // Code 2 closes the screen.
                2 -> { dismiss(); return true }
                // Codes 3 and 4 take their result from the intent-URI and store-URL handlers.
                3 -> return onStartIntent(url)
                4 -> return onStartGooglePlay(url)
                // Code 15 is consumed without any action.
                15 -> return true
                // Code 16 opens the URL from WebHelperCompat.extUrl outside, or an empty string
                // when that returns null, and still returns false.
                16 -> { outAppBrowser(WebHelperCompat.extUrl(url) ?: ""); return false }
                // Code 998 takes its result from onLetsMoov.
                998 -> return onLetsMoov(url)
                // Code 10 hands the URL to onCopyPlaylistSuccess, and code 11 starts an in-app
                // purchase.
                10 -> { onCopyPlaylistSuccess(url); return true }
                11 -> { onInAppPurchase(url); return true }
                12, 13 -> {
                    // Codes 12 and 13 open the URL with an ACTION_VIEW intent.
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    companion object {
        /**
         * Used as the log tag throughout.
         */
        const val TAG = "WebViewModel"
    }
}
