/*
 * Renders the login flow as a full-screen web page driven by LoginUiState: the page appears once a
 * url is set, a loading overlay covers it while loading, and a switch-account confirmation dialog
 * shows on request. The web view is built once with a client that logs page events and reports
 * finished urls, the given interceptor and URL handler, and two JavaScript bridges, one for
 * closing and one for analytics. Later recompositions reload only when the url changes.
 */
package hk.norrezo.ui.screen.account.login

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.ViewGroup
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
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.account.MoovWebView
import hk.norrezo.feature.account.MoovWebView.CustomWebViewClient
import hk.norrezo.feature.account.MoovWebView.Interceptor
import hk.norrezo.feature.account.MoovWebView.URLHandler
import hk.norrezo.ui.screen.account.login.component.ConfirmSwitchAccountDialog

/**
 * Opaque surface-coloured overlay with a centred spinner, hiding the page beneath it.
 */
@Composable
private fun LoadingScreen() {
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center
    ) {
        Loading()
    }
}

@Composable
fun LoginScreen(
    uiState: LoginUiState,
    urlHandler: URLHandler,
    interceptor: Interceptor,
    onPageFinished: (String) -> Unit,
    onConfirmSwitchAccount: () -> Unit,
    onCancelSwitchAccount: () -> Unit,
    onClose: () -> Unit,
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // No web view exists until a url is known, so a null url leaves only the loading overlay,
        // if any.
        uiState.url?.let {
            WebView(
                Modifier.fillMaxSize(),
                it,
                urlHandler,
                interceptor,
                onPageFinished,
                onClose
            )
        }
        // Drawn after the web view inside the same Box, so it sits on top of the page rather than
        // replacing it.
        if (uiState.loadUiState == LoadUiState.Loading) {
            LoadingScreen()
        }
    }
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            ConfirmSwitchAccountDialog(onConfirmSwitchAccount, onCancelSwitchAccount)
        }

        DialogUiState.None -> {

        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun WebView(
    modifier: Modifier,
    url: String,
    urlHandler: URLHandler,
    interceptor: Interceptor,
    onPageFinished: (String) -> Unit,
    onClose: () -> Unit,
) {
    // A new client is built on every recomposition, but the factory below runs once, so only the
    // first instance is attached to the view.
    val webViewClient = object : CustomWebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.d("WebView", "onPageFinished=${url}")
            // Null urls are not reported to the caller.
            url?.let(onPageFinished)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("WebView", "onPageStarted=${url}")
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Log.e("WebView", "onReceivedError=${error}")
        }
    }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            MoovWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                setWebViewClient(webViewClient)
                this.interceptor = interceptor
                this.urlHandler = urlHandler
                // Page scripts reach these objects as Methods and AnalyticsWebInterface; they are
                // added before loadUrl so the first page already sees them.
                addJavascriptInterface(
                    WebJSInterface(onClose),
                    "Methods"
                )
                addJavascriptInterface(AnalyticsJSInterface(), "AnalyticsWebInterface")
                loadUrl(url, true)
            }
        },
        update = {
            // Reload only when the requested url differs from the one shown
            if (it.url != url) it.loadUrl(url, false)
        }
    )
}
