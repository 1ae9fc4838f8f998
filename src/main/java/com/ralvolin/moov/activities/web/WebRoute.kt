/*
 * Shows a web page in a Compose screen and turns the events the view model emits on sharedFlow
 * into navigation, billing, Facebook login and external-browser launches. WebRoute collects that
 * flow while it stays composed, registers a Facebook login callback for the same span, and passes
 * the model's uiState and page handlers down to WebScreen. WebScreen stacks a toolbar, the web
 * view and a Lottie loading overlay driven by uiState.loading. The WebView composable builds one
 * MoovWebView, forwards its client callbacks and a script bridge to those handlers, and reloads
 * only when the requested url differs from the one shown.
 */
package com.ralvolin.moov.activities.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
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
import com.ralvolin.moov.feature.facebook.LocalFacebookCallbackManager
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.account.MoovWebView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Entry point that wires the view model's events, the Facebook login result and the page callbacks
 * to navigation and the web screen.
 */
@Composable
fun WebRoute(
    controller: NavController = LocalNavController.current,
    model: WebViewModel = hiltViewModel()
) {
    // The same context is used for the Activity casts and for starting the external browser.
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once per entry into composition and is cancelled with
    // the effect's scope when WebRoute leaves.
    LaunchedEffect(Unit) {
        model.sharedFlow.onEach {
            // An exception escaping onEach would cancel the collection, so this catch keeps one
            // failing event from stopping every later one.
            try {
                when (it) {
                    is BillingFlowParams -> {
                        // The cast needs LocalContext to be the Activity itself; if it is not, the
                        // ClassCastException lands in the outer catch and the event is skipped.
                        model.launchBillingFlow(context as Activity, it)
                    }
                    is String -> {
                        // String events act as commands; a string that matches no branch is
                        // ignored.
                        when (it) {
                            "dismiss" -> controller.popBackStack()
                            "landing" -> controller.popBackStack(
                                route = "landing",
                                inclusive = false,
                                saveState = false
                            )
                            "setting" -> {
                                // Clears the back stack down to the start destination without
                                // saving state and puts a single "menu" on top, so the "setting"
                                // pushed next returns to menu on Back.
                                controller.navigate("menu") {
                                    restoreState = false
                                    launchSingleTop = true
                                    popUpTo(controller.graph.findStartDestination().id) {
                                        saveState = false
                                    }
                                }
                                // Pushed only after menu, so setting sits above it;
                                // launchSingleTop stops a duplicate when setting is already on
                                // top.
                                controller.navigate("setting") {
                                    launchSingleTop = true
                                }
                            }
                            "facebook-login" -> {
                                // Login
                                try {
                                    // The login outcome does not come back here; it reaches the
                                    // callback registered in the DisposableEffect below.
                                    LoginManager.getInstance().logInWithReadPermissions(
                                        context as Activity,
                                        listOf(
                                            "public_profile",
                                            "email"
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "in-app-purchase/success/16bit" -> {
                                // launchSingleTop keeps a repeated success event from stacking the
                                // same screen twice.
                                controller.navigate("in-app-purchase/success/16bit") {
                                    launchSingleTop = true
                                }
                            }
                            "in-app-purchase/success/24bit" -> {
                                controller.navigate("in-app-purchase/success/24bit") {
                                    launchSingleTop = true
                                }
                            }
                        }
                    }
                    is OutAppBrowser -> {
                        // If no installed app can handle the URL, startActivity throws and the
                        // catch just prints it.
                        try {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(it.url)
                                )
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

    // Facebook
    val facebookCallback = LocalFacebookCallbackManager.current
    // Registers once per composition; onDispose unregisters, so the login manager stops calling
    // into this model after WebRoute leaves.
    DisposableEffect(Unit) {
        val manager = LoginManager.getInstance()
        manager.registerCallback(facebookCallback, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                model.onFacebookLoginCancel()
            }

            override fun onError(error: FacebookException) {
                model.onFacebookLoginError(error)
            }

            override fun onSuccess(result: LoginResult) {
                model.onFacebookLoginSuccess(result)
            }
        })
        onDispose {
            LoginManager.getInstance().unregisterCallback(facebookCallback)
        }
    }

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // WebScreen receives only state and function references, so it never touches the view model
    // directly.
    WebScreen(
        uiState = uiState,
        onBack = { controller.popBackStack() },
        shouldOverrideUrlLoading = model::shouldOverrideUrlLoading,
        onPageStarted = model::onPageStarted,
        onPageFinished = model::onPageFinished,
        onXmlPageLoaded = model::onXmlPageLoaded,
    )
}

/**
 * Lays out the toolbar, the page and the loading overlay from a single WebUiState.
 */
@Composable
private fun WebScreen(
    uiState: WebUiState,
    onBack: () -> Unit,
    shouldOverrideUrlLoading: (WebView?, WebResourceRequest?) -> Boolean,
    onPageStarted: (WebView?, String?, Bitmap?) -> Unit,
    onPageFinished: (WebView?, String?) -> Unit,
    onXmlPageLoaded: (String) -> Unit
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(uiState.title),
                onBack = onBack
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // Drawn first in the Box, so the loading overlay that follows is stacked above the
            // page.
            WebView(
                modifier = Modifier.fillMaxSize(),
                url = uiState.url,
                shouldOverrideUrlLoading = shouldOverrideUrlLoading,
                onPageStarted = onPageStarted,
                onPageFinished = onPageFinished,
                onXmlPageLoaded = onXmlPageLoaded
            )
            // Fades the overlay in and out as loading flips; when it is false nothing is drawn and
            // the page shows through.
            Crossfade(
                targetState = uiState.loading,
                label = "loading"
            ) {
                if (it) {
                    Loading()
                }
            }
        }
    }
}

/**
 * Hosts a MoovWebView and routes its page events, script messages and file-chooser requests to the
 * given lambdas.
 */
@Composable
private fun WebView(
    modifier: Modifier,
    url: String,
    shouldOverrideUrlLoading: (WebView?, WebResourceRequest?) -> Boolean,
    onPageStarted: (WebView?, String?, Bitmap?) -> Unit,
    onPageFinished: (WebView?, String?) -> Unit,
    onXmlPageLoaded: (String) -> Unit
) {
    // Bridge exposed to the page's scripts as "Methods"
    class IJavascript {
        /**
         * Only methods with this annotation can be called by page scripts, and such calls run on a
         * WebView background thread, not the main thread.
         */
        @JavascriptInterface
        fun onXML(xml: String) {
            onXmlPageLoaded(xml)
        }
    }

    // WebViewClient
    val customWebViewClient = object : MoovWebView.CustomWebViewClient() {
        // The base client runs first, then the route's handler sees the start.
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

        // Load errors are only logged; no handler passed into this composable receives them.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Log.e("WebView", "onReceivedError=$error");
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true cancels the navigation inside the WebView; false lets it load.
            return shouldOverrideUrlLoading.invoke(view, request)
        }
    }

    // Remembered so the page's callback survives recomposition between launching the picker and
    // receiving its result.
    var fileCallback by remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // The page's file callback is held in state until the picker returns; if no callback was
    // stored or the result carries no data string, requireNotNull throws, the exception is
    // printed, and the page is answered with null.
    val fileChooser = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        try {
            requireNotNull(fileCallback)
            val dataString = requireNotNull(it.data?.dataString)
            fileCallback?.onReceiveValue(arrayOf(Uri.parse(dataString)))
        } catch (e: Exception) {
            e.printStackTrace()
            fileCallback?.onReceiveValue(null)
        }
        // Cleared after each result so a later result cannot answer a callback that was already
        // answered.
        fileCallback = null
    }

    // The factory runs once to build and configure the view; update runs after it and again on
    // later recompositions.
    AndroidView(
        factory = { context ->
            val view = MoovWebView(context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.setWebViewClient(customWebViewClient)
            view.setCallback(object : MoovWebView.Callback {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?,
                ) {
                    // If the params are null, requireNotNull throws and nothing is stored or
                    // launched.
                    try {
                        val intent = requireNotNull(fileChooserParams?.createIntent())
                        // Stored before launching so the result handler above can find the
                        // callback to answer.
                        fileCallback = filePathCallback
                        fileChooser.launch(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            view.addJavascriptInterface(IJavascript(), "Methods")
            if (url.isNotBlank()) view.loadUrl(url, true)
            view
        },
        modifier = modifier,
        update = { view ->
            if (view.url != url && url.isNotBlank()) view.loadUrl(url, false)
        })
}

/**
 * Looping Lottie spinner shown while the page loads.
 */
@Composable
private fun Loading() {
    // The composition loads asynchronously from assets and is null until ready, so nothing is
    // drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/on_boarding_loading.json"))
    // IterateForever keeps the animation looping for as long as Crossfade keeps it in composition.
    val animationState by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = { animationState },
        modifier = Modifier.size(40.dp),
    )
}
