/*
 * Hosts a web page in a Compose screen and connects it to WebViewModel in both directions.
 * WebRoute collects one-off events from model.sharedFlow to start billing, open an external
 * browser or begin Facebook login. It also registers a Facebook login callback for as long as it
 * stays composed, and passes uiState down to WebScreen. WebScreen draws a toolbar, the web view
 * and a crossfaded loading animation above it. The inner WebView composable builds one
 * MoovWebView, forwards page start, finish and URL override events to the model, sends file
 * chooser requests through an activity-result launcher, and passes XML strings from page scripts
 * back to the model.
 */
package hk.norrezo.ui.screen.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.android.billingclient.api.BillingFlowParams
import com.ralvolin.moov.feature.facebook.LocalFacebookCallbackManager
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.account.MoovWebView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun WebRoute(
    controller: NavController = LocalNavController.current,
    model: WebViewModel = hiltViewModel(),
) {

    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // with the effect's scope when it leaves.
    LaunchedEffect(Unit) {
        // Events are matched by runtime type or by value: a BillingFlowParams, an OutAppBrowser,
        // or the exact string "facebook-login". Any other value matches no branch and is ignored.
        model.sharedFlow.onEach {
            // An exception thrown inside onEach would cancel the whole collection, so this catch
            // keeps one failing event from stopping all later ones.
            try {
                when (it) {
                    is BillingFlowParams -> model.launchBillingFlow(context as Activity, it)
                    is OutAppBrowser -> {
                        try {
                            // With no app able to handle ACTION_VIEW for the URL, startActivity
                            // throws, and the inner catch only logs it.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "facebook-login" -> {
                        try {
                            // This call only starts the login; its outcome arrives through the
                            // callback registered on callbackManager below.
                            LoginManager.getInstance().logInWithReadPermissions(
                                context as Activity,
                                listOf("public_profile", "email")
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.launchIn(this)
    }

    val callbackManager = LocalFacebookCallbackManager.current
    // Registering inside a DisposableEffect ties the callback to this composition, and onDispose
    // unregisters it so the model isn't called after the route is gone.
    DisposableEffect(Unit) {
        LoginManager.getInstance().registerCallback(
            callbackManager, object : FacebookCallback<LoginResult> {

                override fun onCancel() {
                    model.onFacebookLoginCancel()
                }

                override fun onError(e: FacebookException) {
                    model.onFacebookLoginError(e)
                }

                override fun onSuccess(result: LoginResult) {
                    model.onFacebookLoginSuccess(result)
                }
            }
        )
        onDispose { LoginManager.getInstance().unregisterCallback(callbackManager) }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // onBack pops the navigation back stack; it doesn't step back through the web view's own
    // history.
    WebScreen(
        state = uiState,
        onBack = { controller.popBackStack() },
        shouldOverride = model::shouldOverrideUrlLoading,
        onStarted = model::onPageStarted,
        onFinished = model::onPageFinished,
        onXmlPageLoaded = model::onXmlPageLoaded
    )
}

@Composable
private fun WebScreen(
    state: WebUiState,
    onBack: () -> Unit,
    shouldOverride: (WebView?, WebResourceRequest?) -> Boolean,
    onStarted: (WebView?, String?, Bitmap?) -> Unit,
    onFinished: (WebView?, String?) -> Unit,
    onXmlPageLoaded: (String) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(state.title),
                onNavigation = onBack,
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // In a Box, later children draw on top, so the loading animation placed after this
                // covers the page rather than sitting beneath it.
                WebView(
                    modifier = Modifier.fillMaxSize(),
                    url = state.url,
                    shouldOverride = shouldOverride,
                    onStarted = onStarted,
                    onFinished = onFinished,
                    onXmlPageLoaded = onXmlPageLoaded
                )
                // When loading is false the crossfade content is empty, so the page underneath
                // becomes visible as the animation fades out.
                Crossfade(targetState = state.loading, label = "loading") { loading ->
                    if (loading) {
                        Loading()
                    }
                }
            }
        }
    )
}

@Composable
private fun WebView(
    modifier: Modifier,
    url: String,
    shouldOverride: (WebView?, WebResourceRequest?) -> Boolean,
    onStarted: (WebView?, String?, Bitmap?) -> Unit,
    onFinished: (WebView?, String?) -> Unit,
    onXmlPageLoaded: (String) -> Unit
) {
    // A new client is built on every recomposition, but the factory below runs only once, so the
    // instance from the first composition is the one installed on the view.
    val client = object : MoovWebView.CustomWebViewClient() {

        // The base class runs first, then the route is told, so the model sees the event after
        // MoovWebView's own handling.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onStarted(view, url, favicon)
            Log.e("WebView", "onPageStarted=${url}")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("WebView", "onPageFinished=${url}")

            onFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Log.e("WebView", "onReceivedError=$error")
        }

        // Returning true stops the web view from loading the request itself, and the decision
        // comes entirely from the model.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Log.e("WebView", "shouldOverrideUrlLoading=${request?.url}")
            return shouldOverride(view, request)
        }
    }

    // Holds the page's pending file callback between launching the picker and receiving its
    // result; remember keeps it across recompositions.
    var fileCallback: ValueCallback<Array<Uri>>? by remember { mutableStateOf(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        try {
            // When no callback is pending, or the result has no data string (for example, the
            // picker was cancelled), the exception is caught and the callback is answered with
            // null.
            requireNotNull(fileCallback)
            val data = requireNotNull(it.data?.dataString)
            val results = arrayOf(Uri.parse(data))
            fileCallback?.onReceiveValue(results)
        } catch (e: Exception) {
            e.printStackTrace()
            fileCallback?.onReceiveValue(null)
        }
        // Cleared on every path, so a later result can't answer a callback that has already been
        // answered.
        fileCallback = null
    }

    // Bridge exposed to page scripts as "Methods"
    class IJavascript {

        /**
         * Only methods marked this way are callable from page scripts, and the web view calls them
         * on its own bridge thread, not the main thread.
         */
        @JavascriptInterface
        fun onXML(xml: String) {
            onXmlPageLoaded(xml)
        }
    }

    // factory creates and configures the view once; update runs on later recompositions with the
    // current url.
    AndroidView(
        factory = { context ->
            val webView = MoovWebView(context)
            webView.layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            )
            webView.webViewClient = client
            webView.callback = (object : MoovWebView.Callback {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ) {
                    try {
                        // The callback is stored only after the intent is built, so if building it
                        // throws, fileCallback keeps its previous value and no picker opens.
                        val intent = requireNotNull(fileChooserParams?.createIntent())
                        fileCallback = filePathCallback
                        launcher.launch(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            webView.addJavascriptInterface(IJavascript(), "Methods")
            if (url.isNotBlank()) webView.loadUrl(url, true)
            webView
        },
        modifier = modifier,
        update = {
            if (it.url != url && url.isNotBlank()) {
                // The view is reloaded only when the url from state is non-blank and differs from
                // the view's current url, so recompositions with the same url don't reload the
                // page.
                it.loadUrl(url, false)
            }
        }
    )
}


@Composable
internal fun Loading() {
    // The composition loads from assets asynchronously and is null until ready; LottieAnimation
    // draws nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/on_boarding_loading.json")
    )

    // IterateForever keeps the progress looping for as long as Loading stays composed.
    val logoProgress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )
    // Fixed at 40dp and placed by the parent Box's TopStart alignment.
    LottieAnimation(
        composition = composition,
        progress = { logoProgress },
        modifier = Modifier.size(40.dp)
    )
}
