/*
 * Runs an in-app web page and turns what it loads into app actions. It combines a loading flag, a
 * screen tag and a URL into uiState, and the screen renders that state. One-shot events go out on
 * sharedFlow for the screen to carry out: strings such as "dismiss", Intents, OutAppBrowser
 * objects and purchase products. URL loads are routed by the integer code from
 * WebHelperCompat.overrideUrlLoading. XML login results are parsed into newUser and lastResultCode
 * before loginSuccess or facebookLogin runs, and onFacebookLoginSuccess later reads lastResultCode
 * to decide whether the login is a sign-up.
 */
package com.ralvolin.moov.activities.web.ui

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
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.login.LoginResultParser
import com.ralvolin.moov.activities.login.toUser
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.di.ApiHub
import com.ralvolin.moov.feature.iab.IabClient
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.web.WebHelper
import com.ralvolin.moov.fragment.web.WebHelperCompat
import com.ralvolin.moov.navigation.route.OutAppBrowser
import com.ralvolin.moov.navigation.route.WebUiState
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.APIClientCompat
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.old.TransferPlayListResult
import com.ralvolin.moov.utils.L
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IWorkManagerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.DialogConfig
import hk.norrezo.core.model.Res
import hk.norrezo.core.model.User
import java.io.InputStream
import java.io.StringWriter
import java.net.URISyntaxException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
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
import kotlinx.coroutines.withContext
import org.apache.commons.io.IOUtils
import rx.Observable

/**
 * Hilt supplies all constructor dependencies, and several of them are passed on to the lazily
 * built IabClient. savedStateHandle is used only during construction, to read "tag" and "url".
 */
@HiltViewModel
class WebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val applicationContext: Context,
    @AppConfig private val sharedPreferences: SharedPreferences,
    private val languageConfig: LanguageConfig,
    private val clientInfo: ClientInfo,
    internal val sessionManager: SessionManager,
    internal val actionDispatcher: ActionDispatcher,
    private val apiClient: APIClientCompat,
    private val apiHub: ApiHub,
    private val api: API,
    @AppConfig val appConfig: SharedPreferences,
    private val workManager: IWorkManagerProvider,
) : AndroidViewModel(applicationContext as App) {

    private var fbFlag = false
    /**
     * Stays -1 until onXmlPageLoaded parses a result. A value of 2 makes onFacebookLoginSuccess
     * treat the login as a sign-up.
     */
    internal var lastResultCode: Int = -1
    /**
     * Set by onXmlPageLoaded just before it calls loginSuccess, which dereferences it with !!.
     * Because of this, loginSuccess needs a parsed result first.
     */
    internal var newUser: User? = null

    /**
     * checkNotNull throws IllegalStateException while the view model is being built if the saved
     * state has no "tag" entry. The same applies to "url" on the next line.
     */
    private val tag = MutableStateFlow<String>(checkNotNull(savedStateHandle["tag"]))
    /**
     * Only this first value goes through WebHelper.webParameter. Later writes, such as the
     * Facebook login URL or the javascript: snippet, are stored exactly as given.
     */
    private val url = MutableStateFlow(webParam(checkNotNull(savedStateHandle["url"])))
    internal val loading = MutableStateFlow(false)
    /**
     * The tag picks the title resource. For example, "redeem" gives R.string.setting_redeem and
     * any tag not listed gives R.string.app_name. With SharingStarted.Lazily, collection starts at
     * the first subscriber. Until combine emits, subscribers see the placeholder state: loading,
     * app name, empty URL.
     */
    val uiState: StateFlow<WebUiState> = combine(
        loading,
        tag,
        url
    ) { isLoading, screenTag, webUrl ->
        val resource = when (screenTag) {
            "upgrade" -> R.string.upgrade_title
            "change-payment-method" -> R.string.update_payment_method
            "view-service-plan" -> R.string.sub_on_sub_plan_detail
            "family-plan" -> R.string.family_plan_webview_title
            "restore-collection" -> R.string.account_restore_collection
            "redeem" -> R.string.setting_redeem
            else -> R.string.app_name
        }
        WebUiState(isLoading, resource, webUrl)
    }.onEach { Log.e(TAG, it.toString()) }
        .stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        WebUiState(true, R.string.app_name, "")
    )

    /**
     * Because replay is 0, an event emitted while nothing is collecting is lost. One buffer slot
     * with DROP_OLDEST means emit never suspends and tryEmit always succeeds, but a slow collector
     * may miss older events.
     */
    private val _sharedFlow = MutableSharedFlow<Any>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sharedFlow: SharedFlow<Any> = _sharedFlow.asSharedFlow()

    /**
     * Built on first access. The init block below touches it right away, so in practice it is
     * created along with the view model.
     */
    private val iabClient by lazy {
        IabClient(
            applicationContext, apiClient,
            sessionManager, clientInfo, apiHub, appConfig, actionDispatcher
        )
    }

    init {
        // Initialised before its event flow is collected, so purchase events are routed from the
        // start.
        iabClient.init()

        iabClient.sharedFlow
            .onEach {
                // Only String events are handled here. "acknowledge-ok" submits the receipt and
                // shows loading while that runs. The two upgrade successes are renamed into
                // path-like events for the screen.
                if (it is String) {
                    when (it) {
                        "acknowledge-ok" -> {
                            iabClient.submitInAppPurchaseReceipt(
                                onStart = { loading.value = true },
                                onComplete = { loading.value = false }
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
            }
            .launchIn(viewModelScope)
    }

    /**
     * Emits from a new coroutine, so callers on any thread, including the IO block in
     * onXmlPageLoaded, can request a close.
     */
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
     * Returns "" both when the key is absent and when it holds null.
     */
    private fun getLastLoginEmail(): String {
        return sharedPreferences.getString(
            "LAST_LOGIN_EMAIL",
            ""
        ) ?: ""
    }

    /**
     * Hands the Intent to the screen through sharedFlow rather than starting it here, because only
     * an Activity context is used to launch it.
     */
    private fun intent(intent: Intent) {
        viewModelScope.launch {
            _sharedFlow.emit(intent)
        }
    }

    /**
     * Runs on Dispatchers.IO. A null or blank redirectUrl sends "landing". Any other value opens
     * that URL outside the app through outAppBrowser.
     */
    internal fun loginSuccess() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val user = newUser!!
                sessionManager.updateUser(user)
                if (user.redirectUrl.isNullOrBlank()) {
                    Log.e(TAG, "login success=> landing")
                    _sharedFlow.emit("landing")
                } else {
                    val redirectUrl = user.redirectUrl ?: ""
                    Log.e(TAG, "login success=> redirect=$redirectUrl")
                    outAppBrowser(redirectUrl)
                }
            }
        }
    }

    /**
     * Fetches JSON from the URL on an IO thread. toBlocking().first() runs the Rx callable
     * synchronously there. Every failure falls through to "99", so only a parsed result code of 0
     * starts a cloud sync. The page is dismissed in every case.
     */
    private fun onCopyPlaylistSuccess(url: String) {
        viewModelScope.launch {
            val resultCode = withContext(Dispatchers.IO) {
                Observable.fromCallable {
                    var inputStream: InputStream? = null
                    try {
                        val urlConnection = URL(url).openConnection()
                        urlConnection.connect()
                        inputStream = urlConnection.getInputStream()
                        val response = Gson().fromJson(
                            toJsonString(inputStream),
                            TransferPlayListResult::class.java
                        )
                        // Leaves the callable early with the server's code, which skips the "99"
                        // fallback below.
                        return@fromCallable response.result.resultCode.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Runs after both success and failure so that an opened stream is always
                        // closed.
                        if (inputStream != null) {
                            try {
                                inputStream.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "99"
                }.toBlocking().first()
            }

            if (resultCode == "0") {
                workManager.cloudSync()
            }
            dismiss()
        }
    }

    /**
     * Shows loading while the product is fetched and clears it when a product arrives. The product
     * is forwarded with tryEmit, which cannot suspend inside the callback. On error, the dialog
     * config is put in SharedCache under a key before navigating to "dialog/confirm". A blank
     * message falls back to R.string.billing_payment_api_failed.
     */
    private fun onInAppPurchase(url: String) {
        viewModelScope.launch {
            iabClient.inAppPurchase(
                url,
                onStart = { loading.value = true },
                onProduct = {
                    loading.value = false
                    _sharedFlow.tryEmit(it)
                },
                onError = {
                    SharedCache.get()?.put(
                        "confirm-dialog-iap-failed",
                        DialogConfig(
                            title = Res(R.string.dialog_payment_fail_dialog_title),
                            text = if (it.isNotBlank()) Res(null, it) else Res(R.string.billing_payment_api_failed)
                        )
                    )

                    actionDispatcher.navigate("dialog/confirm")
                }
            )
        }
    }

    /**
     * Routes on the lets_moov query parameter. For example, "...?lets_moov=2" opens the URL
     * externally and then dismisses after the 300 ms delay in outAppBrowser. A missing parameter
     * becomes -1, and a non-numeric one throws and is caught. Both return false, as do unlisted
     * values such as 4 or 9, so the WebView loads the URL itself.
     */
    private fun onLetsMoov(url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            val state = uri.getQueryParameter("lets_moov")?.toInt() ?: -1
            when (state) {
                1 -> {
                    outAppBrowser(url)
                    return true
                }

                2 -> {
                    outAppBrowser(url, true)
                    return true
                }

                3 -> {
                    dismiss()
                    return true
                }

                5 -> {
                    onInAppPurchase(url)
                    return true
                }

                6 -> {
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }

                7 -> {
                    outAppBrowser(url)
                    return true
                }

                // Opens the URL externally and also asks the screen to reload the WebView.
                8 -> {
                    outAppBrowser(url)
                    refreshWebView()
                    return true
                }

                // Values 11 and 12 both start auto-login with the same tag. Only 12 also closes
                // the page.
                11 -> {
                    workManager.autoLogin(tag = "let_moov_intent")
                    return true
                }

                12 -> {
                    workManager.autoLogin(tag = "let_moov_intent")
                    dismiss()
                    return true
                }

                13 -> {
                    dismissAndGoSetting()
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Always reports the URL as handled, leaving it to the screen to resolve the ACTION_VIEW
     * Intent.
     */
    private fun onStartGooglePlay(url: String): Boolean {
        intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return true
    }

    private fun onStartIntent(url: String): Boolean {
        try {
            val uri = Intent.parseUri(url, Intent.URI_INTENT_SCHEME) ?: return true
            uri.addCategory(Intent.CATEGORY_BROWSABLE)
            uri.setComponent(null)
            uri.setSelector(null)
            if (applicationContext.packageManager.resolveActivity(uri, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                intent(uri)
            } else {
                val packageNm = uri.getPackage()!!
                val marketUrl = "market://details?id=$packageNm"
                Log.d(TAG, "marketUrl =$marketUrl")
                intent(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
            }
            return true
        } catch (e: URISyntaxException) {
            Log.e("", "Can't resolve intent://", e)
            return false
        }
    }

    /**
     * Emits the external-browser request first. The 300 ms delay keeps the optional "dismiss" from
     * arriving before it.
     */
    private fun outAppBrowser(url: String, dismiss: Boolean = false) {
        viewModelScope.launch {
            _sharedFlow.emit(OutAppBrowser(url))
            delay(300)

            if (dismiss) {
                _sharedFlow.emit("dismiss")
            }
        }
    }

    private fun refreshWebView() {
        viewModelScope.launch {
            _sharedFlow.emit("refresh-web-view")
        }
    }

    /**
     * Copies the whole stream into a UTF-8 string and returns null on any failure. In
     * onCopyPlaylistSuccess, Gson returns null for a null string, and the following dereference is
     * caught, which yields "99".
     */
    internal fun toJsonString(inputStream: InputStream?): String? {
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
     * Needs a live Activity because the billing UI is launched from it. The view model itself
     * holds only the application context.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        iabClient.launchBillingFlow(activity, params)
    }

    /**
     * Starts auto-login tagged "web_back_press" whenever the view model is cleared, then releases
     * the billing client.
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
     * On an authorization error with a current token, logs out of Facebook so the next attempt
     * starts without it. The finally block dismisses the page whether or not logout throws.
     */
    fun onFacebookLoginError(error: FacebookException) {
        try {
            if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            dismiss()
        }
    }

    /**
     * A null token closes the page. Otherwise the device, client and login fields are packed into
     * a request URL by api.URL. Writing it to url updates uiState, which is how the WebView is
     * told to load it. Sign-ups (lastResultCode 2) wait 5000 ms before that write.
     */
    fun onFacebookLoginSuccess(loginResult: LoginResult?) {
        viewModelScope.launch {
            val isSignUp = lastResultCode == 2
            val accessToken = loginResult?.accessToken
            if (accessToken == null) {
                dismiss()
            } else {
                val params = SimpleArrayMap<String, Any>()
                params.put("deviceid", sessionManager.deviceId())
                params.put("devicetype", "Android")
                params.put("clientver", clientInfo.version)
                params.put("brand", clientInfo.deviceBrand)
                params.put("model", clientInfo.modelNo)
                params.put("os", clientInfo.os)
                params.put("osver", clientInfo.osVersion)
                params.put("connect", Connectivity.getNetworkMode(application))
                params.put("devicename", clientInfo.deviceName)
                params.put("lastloginid", getLastLoginEmail())
                // Only two language codes are sent. Any non-English configuration is reported as
                // "zh".
                params.put("lang", if (languageConfig.isEnglish()) "en" else "zh")
                params.put("logintype", "FB")
                params.put("extlogintoken", accessToken.token)
                params.put("signup", if (isSignUp) "true" else "false")
                val encryptedUrl = api.URL("moov/api/user/getlogin", params)
                fbFlag = true
                Log.e(TAG, "facebook login success")
                if (!isSignUp) {
                    url.value = encryptedUrl
                } else {
                    delay(5000)
                    url.value = encryptedUrl
                }
            }
        }
    }

    /**
     * The require calls throw for about:blank and for URLs containing "redirectWithRemoveSession",
     * and the empty catch swallows that. For those pages loading is not cleared here. For XML
     * pages, url becomes a javascript: call that serializes the first moov_result element and
     * passes it to window.Methods.onXML.
     */
    fun onPageFinished(view: WebView?, url0: String?) {
        try {
            val url = url0!!
            require(url != "about:blank")
            require(!url.contains("redirectWithRemoveSession"))
            loading.value = false
            if (WebHelper.isXmlPage(url)) {
                this.url.value = "javascript:window.Methods.onXML(new " +
                    "XMLSerializer().serializeToString(document.getElementsByTagName('moov_result')[0]))"
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Paired with onPageFinished, which clears the flag for most pages.
     */
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loading.value = true
    }

    /**
     * Parses the login XML into a details map. A missing "result_code" throws and is caught.
     * lastResultCode and newUser are stored before branching. Codes 0 and 4 go to loginSuccess, 2
     * and 3 go to facebookLogin, and anything else closes the page. loginSuccess launches its own
     * coroutine, so the finally block clears loading before that work finishes.
     */
    fun onXmlPageLoaded(xml: String) {
        L.e("WebViewModel", "xml=$xml")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    loading.value = true
                    val stream = IOUtils.toInputStream(xml, "UTF-8")
                    val details = LoginResultParser().parse(stream)
                    val user = details.toUser()
                    val resultCode = details["result_code"]!!.toInt()
                    lastResultCode = resultCode
                    newUser = user
                    when (resultCode) {
                        0 -> loginSuccess()
                        2, 3 -> facebookLogin()
                        4 -> loginSuccess()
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
     * Returning true stops the WebView from loading the URL. A null request or URL throws, is
     * caught, and yields false. Code 16 opens the extracted external URL but still returns false,
     * so the WebView also loads the original. Code 998 defers to the lets_moov parameter. Code 1
     * sends an ACTION_SENDTO with the URL as its data.
     */
    fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        try {
            val uri = request!!.getUrl()!!
            val url = uri.toString()
            Log.e("test", "intercept url: $url")

            return when (WebHelperCompat.overrideUrlLoading(url)) {
                10 -> {
                    onCopyPlaylistSuccess(url)
                    true
                }

                11 -> {
                    onInAppPurchase(url)
                    true
                }

                12 -> {
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                }

                13 -> {
                    intent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                }

                15 -> true
                16 -> {
                    val extUrl = WebHelperCompat.extUrl(url)
                    outAppBrowser(extUrl ?: "")
                    false
                }

                998 -> onLetsMoov(url)
                0 -> {
                    outAppBrowser(url)
                    true
                }

                1 -> {
                    val sendIntent = Intent(Intent.ACTION_SENDTO)
                    sendIntent.setData(Uri.parse(url))
                    intent(sendIntent)
                    true
                }

                2 -> {
                    dismiss()
                    true
                }

                3 -> onStartIntent(url)
                4 -> onStartGooglePlay(url)
                else -> false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {

        /**
         * Log tag used by most of the Log calls above.
         */
        const val TAG = "WebViewModel"
    }
}
