/*
 * Registers navigation destinations for an in-app web page and two purchase-success screens. The
 * web destination hosts a WebView in a Compose screen, under a top app bar and a loading
 * animation. Page callbacks, URL-override decisions and XML posted by page scripts go to
 * WebViewModel, whose uiState supplies the url, title resource and loading flag. WebViewModel also
 * emits one-shot events on sharedFlow, which WebRoute turns into billing flows, external browser
 * launches, back-stack changes or a Facebook login. Facebook results return through a callback
 * that stays registered while WebRoute is composed.
 */
package com.ralvolin.moov.navigation.route

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.android.billingclient.api.BillingFlowParams
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.ralvolin.moov.activities.web.ui.WebViewModel
import com.ralvolin.moov.feature.facebook.LocalFacebookCallbackManager
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.feature.account.MoovWebView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
private fun WebScreen(
    state: WebUiState,
    onBack: () -> Unit,
    shouldOverrideUrlLoading: (WebView?, WebResourceRequest?) -> Boolean,
    onPageStarted: (WebView?, String?, Bitmap?) -> Unit,
    onPageFinished: (WebView?, String?) -> Unit,
    onXmlPageLoaded: (xml: String) -> Unit,
) {
    // Children are drawn in order, so the loading animation sits over the page and the app bar
    // sits over both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {

        // The 60dp top padding keeps the page content below the app bar drawn on top of it.
        WebView(
            modifier = Modifier
                .systemBarsPadding()
                .padding(top = 60.dp)
                .fillMaxSize(),
            url = state.url,
            shouldOverrideUrlLoading = shouldOverrideUrlLoading,
            onPageStarted = onPageStarted,
            onPageFinished = onPageFinished,
            onXmlPageLoaded = onXmlPageLoaded,
        )

        // When loading is false the lambda emits nothing, so the animation fades out to an empty
        // slot rather than being removed at once.
        Crossfade(
            targetState = state.loading,
            label = "loading",
        ) { loading ->
            if (loading) {
                Loading()
            }
        }

        // state.title is passed to stringResource, so it must be a string resource id, not text.
        TopAppBar(
            title = {
                Text(
                    text = stringResource(state.title),
                )
            },
            actions = {},
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Back",
                    )
                }
            },
        )
    }
}

/**
 * Loops the asset animation at 40dp without stopping; it stops only when Crossfade removes it from
 * composition.
 */
@Composable
private fun Loading() {
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("lottie/on_boarding_loading.json"))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(40.dp),
    )
}

/**
 * Connects WebViewModel to navigation, billing, the external browser and Facebook login, then
 * renders WebScreen from the model's state.
 */
@Composable
private fun WebRoute(
    controller: NavController = LocalNavController.current,
    model: WebViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        model.sharedFlow.onEach {
            // Catching inside onEach keeps one failing event from ending the collection, so later
            // events are still handled.
            try {
                when (it) {
                    is BillingFlowParams -> {
                        // If the context is not an Activity the cast throws, and the outer catch
                        // logs it.
                        model.launchBillingFlow(context as Activity, it)
                    }

                    is OutAppBrowser -> {
                        try {
                            // If no app can open the URL, startActivity throws and the error is
                            // only printed.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is String -> {
                        // Unrecognised strings match no branch and are ignored.
                        when (it) {
                            "setting" -> {
                                // Resets the back stack to just above the start destination and
                                // puts menu on top; the second navigate then pushes setting, so
                                // back from setting returns to menu. No state is saved for the
                                // popped entries or restored for menu.
                                controller.navigate("menu") {
                                    popUpTo(controller.graph.findStartDestination().id) {
                                        saveState = false
                                    }
                                    launchSingleTop = true
                                    restoreState = false
                                }
                                controller.navigate("setting") {
                                    launchSingleTop = true
                                }
                            }

                            "in-app-purchase/success/16bit" -> {
                                controller.navigate("in-app-purchase/success/16bit") {
                                    launchSingleTop = true
                                }
                            }

                            "in-app-purchase/success/24bit" -> {
                                controller.navigate("in-app-purchase/success/24bit") {
                                    launchSingleTop = true
                                }
                            }

                            "landing" -> {
                                // Pops every entry above landing but keeps landing; if landing is
                                // not on the back stack, nothing is popped.
                                controller.popBackStack(
                                    route = "landing",
                                    inclusive = false,
                                    saveState = false,
                                )
                            }

                            "dismiss" -> {
                                // Pops the top entry, which is this web screen when the event
                                // arrives while it is shown.
                                controller.popBackStack()
                            }

                            "facebook-login" -> {
                                try {
                                    // The login result does not come back here; it arrives through
                                    // the callback registered below on the shared callback
                                    // manager.
                                    LoginManager.getInstance()
                                        .logInWithReadPermissions(
                                            context as Activity,
                                            listOf(
                                                "public_profile",
                                                "email",
                                            ),
                                        )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.launchIn(this)
    }

    val callbackManager = LocalFacebookCallbackManager.current
    // Registration lasts as long as this composition; onDispose unregisters it so a disposed route
    // no longer receives login results.
    DisposableEffect(Unit) {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    model.onFacebookLoginSuccess(result)
                }

                override fun onCancel() {
                    model.onFacebookLoginCancel()
                }

                override fun onError(error: FacebookException) {
                    model.onFacebookLoginError(error)
                }
            },
        )
        onDispose { LoginManager.getInstance().unregisterCallback(callbackManager) }
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes in the background appear on return.
    WebScreen(
        onBack = controller::popBackStack,
        state = model.uiState.collectAsStateWithLifecycle().value,
        shouldOverrideUrlLoading = model::shouldOverrideUrlLoading,
        onPageStarted = model::onPageStarted,
        onPageFinished = model::onPageFinished,
        onXmlPageLoaded = model::onXmlPageLoaded,
    )
}

@SuppressLint("ClickableViewAccessibility")
@Composable
private fun WebView(
    modifier: Modifier,
    url: String,
    shouldOverrideUrlLoading: (WebView?, WebResourceRequest?) -> Boolean,
    onPageStarted: (WebView?, String?, Bitmap?) -> Unit,
    onPageFinished: (WebView?, String?) -> Unit,
    onXmlPageLoaded: (xml: String) -> Unit,
) {

    // A new client object is built on every recomposition, but the AndroidView factory installs
    // only the one from the first composition.
    val webViewClient = object : MoovWebView.CustomWebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            return shouldOverrideUrlLoading.invoke(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onPageStarted.invoke(view, url, favicon)
            Log.e("WebView", "onPageStarted=$url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("WebView", "onPageFinished=$url")
            onPageFinished.invoke(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // Errors are only logged; they are not passed to the model, so the loading state is
            // not changed here.
            Log.e("WebView", "onReceivedError=$error")
        }
    }

    // Holds the WebView's pending file chooser callback until the picker returns
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // A cancelled picker gives no data, so the pending callback is answered with null.
    val fileChooser = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // With no pending callback requireNotNull throws and the result is dropped after printing.
        try {
            requireNotNull(fileCallback.value)
            val intent = it.data
            val dataString = intent?.dataString
            // Only the intent's primary data URI is read, so the page gets a single file; a
            // cancelled picker gives no data and the callback receives null.
            fileCallback.value?.onReceiveValue(dataString?.let { s -> arrayOf(Uri.parse(s)) })
            // Clearing the holder means a later result without a new chooser request is dropped by
            // requireNotNull.
            fileCallback.value = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // The factory runs once per view, while update runs on each recomposition and picks up url
    // changes from the state.
    AndroidView(
        factory = { context ->
            MoovWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                this.webViewClient = webViewClient
                setCallback(
                    object : MoovWebView.Callback {
                        override fun onShowFileChooser(
                            webView: WebView?,
                            filePathCallback: ValueCallback<Array<Uri>>?,
                            fileChooserParams: WebChromeClient.FileChooserParams?,
                        ) {
                            try {
                                // createIntent may return null; requireNotNull then throws before
                                // the callback is stored, so no picker opens.
                                val intent = requireNotNull(fileChooserParams?.createIntent())
                                fileCallback.value = filePathCallback
                                fileChooser.launch(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    },
                )
                // Page scripts reach the bridge as Methods, and only its methods marked with
                // JavascriptInterface can be called.
                addJavascriptInterface(
                    WebViewIJavascript(onXmlPageLoaded = onXmlPageLoaded),
                    "Methods",
                )
                // A blank url loads nothing here; the update block loads the first non-blank url
                // that arrives.
                if (url.isNotBlank()) {
                    loadUrl(url, true)
                }
            }
        },
        modifier = modifier,
        update = { webView ->
            if (webView.url != url && url.isNotBlank()) {
                webView.loadUrl(url, false)
            }
        },
    )
}

/**
 * Adds three destinations: the web page, plus the two purchase-success screens that the
 * in-app-purchase string events navigate to.
 */
fun NavGraphBuilder.webRoute() {
    // tag and url are declared with no type, so they are plain string path segments; WebRoute
    // takes no parameters from them directly.
    composable(
        route = "web/{tag}/{url}",
        arguments = listOf(
            navArgument(name = "tag") {},
            navArgument(name = "url") {},
        ),
        content = { WebRoute() },
    )
    composable(
        route = "in-app-purchase/success/16bit",
        content = { InAppPurchaseSuccessRoute(is24bit = false) },
    )
    composable(
        route = "in-app-purchase/success/24bit",
        content = { InAppPurchaseSuccessRoute(is24bit = true) },
    )
}
