/*
 * Renders the login flow as an embedded web page driven by LoginUiState. The page appears once a
 * url is present, a loading overlay covers it while loading, and a switch-account confirm dialog
 * appears when the dialog state asks for it. The private WebView composable builds a MoovWebView
 * once and wires in the caller's interceptor, url handler and page-finished callback. It also
 * exposes two JavaScript bridges so the page can dispatch navigation and log analytics screen
 * views. Later recompositions load the url only when it differs from the page already shown.
 */
package hk.norrezo.feature.account.login

import android.graphics.Bitmap
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.gson.Gson
import com.google.gson.JsonObject
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.MoovWebView
import hk.norrezo.feature.account.MoovWebView.CustomWebViewClient
import hk.norrezo.feature.account.MoovWebView.Interceptor
import hk.norrezo.feature.account.MoovWebView.URLHandler
import hk.norrezo.feature.account.login.component.ConfirmSwitchAccountDialog
import hk.norrezo.feature.analytics.logScreenView

/**
 * Full-screen, surface-coloured box with the loading indicator centred, drawn as an overlay above
 * the web page.
 */
@Composable
private fun LoadingScreen() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.surface), contentAlignment = Alignment.Center) {
        Loading()
    }
}

@Composable
fun LoginScreen(
    uiState: LoginUiState,
    urlHandler: URLHandler,
    interceptor: Interceptor,
    onPageFinished: (url: String) -> Unit,
    onConfirmSwitchAccount: () -> Unit,
    onCancelSwitchAccount: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // With no url there is nothing to load yet, so the web view is not created, though the
        // loading overlay can still show.
        if (uiState.url != null) {
            WebView(
                Modifier.fillMaxSize(),
                uiState.url,
                urlHandler,
                interceptor, onPageFinished
            )
        }
        // Drawn after the web view inside the same Box, so it sits on top and hides the page until
        // the state leaves Loading.
        if (uiState.loadUiState == LoadUiState.Loading) {
            LoadingScreen()
        }
    }
    // Placed outside the Box, so the dialog is not stacked with the page and overlay; None draws
    // nothing.
    when(uiState.dialogUiState) {
        DialogUiState.None -> {}
        DialogUiState.Confirm -> {
            ConfirmSwitchAccountDialog(
                onConfirmSwitchAccount,
                onCancelSwitchAccount
            )
        }
    }
}

@Composable
private fun WebView(
    modifier: Modifier,
    url: String,
    urlHandler: URLHandler,
    interceptor: Interceptor,
    onPageFinished: (url: String) -> Unit
) {
    // Read here because the JavaScript interface methods run outside composition, where a
    // CompositionLocal cannot be read.
    val dispatcher = LocalActionDispatcher.current

    // Exposed to the page as "Methods"
    class WebJSInterface {
        @JavascriptInterface
        fun clickCloseWebViewButton() {
            // The page's close button dispatches a Root action with "landing" through the shared
            // dispatcher.
            dispatcher.execute(Action.Root("landing"))
        }
    }

    // Exposed to the page as "AnalyticsWebInterface"
    class AnalyticsJSInterface {
        @JavascriptInterface
        fun logScreenView(
            name: String?,
            params: String?
        ) {
            // A missing or blank name logs nothing, so no event is sent without a screen name.
            if (name.isNullOrBlank()) return
            // The params string is parsed as a JSON object, and its custom_type, custom_id and
            // custom_name fields are passed on with the name.
            val jsonObject = Gson().fromJson(params, JsonObject::class.java)
            logScreenView(
                name,
                customType = jsonObject.string("custom_type"),
                customId = jsonObject.string("custom_id"),
                customName = jsonObject.string("custom_name"),
            )
        }
    }

    // Each override calls super first to keep the base client's handling, then logs; only page
    // finish is forwarded to the caller.
    val customWebViewClient = object : CustomWebViewClient() {
        override fun onPageFinished(view: WebView?, url: String) {
            super.onPageFinished(view, url)
            Log.w("WebView", "onPageFinished=$url")
            onPageFinished(url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.w("WebView", "onPageStarted=$url")
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Log.e("WebView", "onReceivedError=$error")
        }
    }

    // The factory runs once when the view is first created, while update runs on each
    // recomposition with the current url.
    AndroidView(
        factory = { context ->
            MoovWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The client, interceptor, url handler and bridges are all attached before the
                // first loadUrl, so the initial page already uses them.
                this.webViewClient = customWebViewClient
                this.setInterceptor(interceptor)
                this.setUrlHandler(urlHandler)
                // The second argument is the global name the page's script calls, for example
                // window.Methods.clickCloseWebViewButton().
                this.addJavascriptInterface(
                    WebJSInterface(),
                    "Methods"
                )
                this.addJavascriptInterface(
                    AnalyticsJSInterface(),
                    "AnalyticsWebInterface"
                )
                this.loadUrl(url, true)
            }
        },
        modifier = modifier,
        update = {
            // Reload only when the requested url differs from the one shown
            if (it.url != url) {
                it.loadUrl(url, false)
            }
        }
    )
}
