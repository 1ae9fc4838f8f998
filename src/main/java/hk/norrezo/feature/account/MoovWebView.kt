/*
 * A WebView subclass that enables JavaScript, DOM storage and zoom, tags its user agent and passes
 * file-chooser requests to an optional Callback. Loads go through loadUrl, which by default asks
 * the Interceptor whether to take over a URL. If the Interceptor declines, it may rewrite the URL
 * with the URLHandler before the page loads. CustomWebViewClient applies the same intercept check
 * to navigations started inside the page, once a host installs it.
 */
package hk.norrezo.feature.account

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class MoovWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    companion object {
        const val TAG = "MoovWebView"
    }

    init {
        try {
            isHorizontalScrollBarEnabled = true
            isVerticalScrollBarEnabled = true
            with(settings) {
                // A text zoom of 100 keeps page text at its authored size whatever the system font
                // scale.
                textZoom = 100
                javaScriptEnabled = true
                // Adds /Moov to the end of the default user agent, so servers can tell this
                // client's requests apart.
                userAgentString = "$userAgentString/Moov"
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = true
                setSupportZoom(true)
            }
            webChromeClient = object :  WebChromeClient() {

                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    Log.e(TAG, "onJsAlert=$url, $message")
                    return super.onJsAlert(view, url, message, result)
                }

                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
                ): Boolean {
                    Log.e(TAG, "onShowFileChooser=$fileChooserParams")
                    // Returning true tells WebView the chooser is being handled, so the host's
                    // callback has to deliver the chosen files to filePathCallback.
                    callback?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
            // Any failure during setup is only logged, and the view keeps whatever settings were
            // applied before it.
            e.printStackTrace()
        }
    }

    interface Callback {
        fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?)
    }

    // Without an interceptor nothing is loaded when interception is requested
    fun loadUrl(url: String, intercept: Boolean = true) {
        if (intercept) {
            // A page loads only when the interceptor returns false; true means the interceptor has
            // taken over the URL.
            if (interceptor?.intercept(url) == false) {
                // modify may rewrite the URL using urlHandler, and a null result falls back to the
                // original URL.
                super.loadUrl(interceptor?.modify(url, urlHandler) ?: url)
            }
        } else {
            // Passing intercept = false loads the URL directly, skipping both intercept and
            // modify.
            super.loadUrl(url)
        }
    }

    interface Interceptor {
        fun intercept(url: String?): Boolean
        fun modify(url: String?, urlHandler: URLHandler?): String?
    }

    interface URLHandler {
        fun handle(url: String, page: Int)
    }

    var callback: Callback ?= null
    var interceptor: Interceptor ?= null
    var urlHandler: URLHandler ?= null

    /**
     * The init block does not install this client, so a host must set it as webViewClient to route
     * in-page navigations through the interceptor.
     */
    open class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val moovWebView = view as? MoovWebView
            val intercepted = moovWebView?.interceptor?.intercept(request?.url.toString())
            if (intercepted == true) {
                return true
            }
            // When the view is not a MoovWebView, has no interceptor, or the interceptor returns
            // false, the default WebView handling decides.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
