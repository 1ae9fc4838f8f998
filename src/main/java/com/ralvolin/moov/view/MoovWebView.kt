/*
 * A WebView whose setup lives in init(), which callers must call themselves because no constructor
 * does. init enables JavaScript and DOM storage, tags the user agent, logs JavaScript alerts, and
 * turns on contents debugging for every build except the prod release. Both loadUrl and
 * CustomWebViewClient ask the Interceptor first, and loadUrl passes urlHandler into modify.
 */
package com.ralvolin.moov.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralvolin.moov.BuildConfig

import java.net.MalformedURLException

class MoovWebView : WebView {

    companion object {
        const val TAG = "MoovWebView"
    }

    var interceptor: Interceptor? = null
    var urlHandler: URLHandler? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init() {
        try {
            isHorizontalScrollBarEnabled = true
            isVerticalScrollBarEnabled = true

            with(settings) {
                textZoom = 100
                javaScriptEnabled = true
                // Appends to the current agent string, so calling init twice adds the suffix
                // twice.
                userAgentString = "${userAgentString}/Moov"
                saveFormData = false
                domStorageEnabled = true
                setSupportZoom(true)
            }

            webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    Log.e(TAG, "onJsAlert=$url, $message")

                    return super.onJsAlert(view, url, message, result)
                }
            }

            // True only for the prod flavor with the release build type; in that one case
            // debugging is not switched on.
            val showDebugForever = "prod" == BuildConfig.FLAVOR && "release" == BuildConfig.BUILD_TYPE
            if (!showDebugForever) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    // This setting is static and applies to every WebView in the process.
                    setWebContentsDebuggingEnabled(true)
                }
            }
        } catch (e: Exception) {
            // A failure here is only printed, so the view can be left partly set up.
            e.printStackTrace()
        }
    }

    override fun loadUrl(url: String) {
        // Only loads when an interceptor is set and does not take the URL
        if (interceptor?.intercept(url) == false) {
            // If modify returns null, the url is loaded unchanged.
            super.loadUrl(interceptor?.modify(url, urlHandler) ?: url)
        }
    }

    /**
     * init does not install this client; it takes effect only once a caller sets it as
     * webViewClient.
     */
    open class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // A true from the interceptor consumes the navigation; any other view or a missing
            // interceptor falls back to default handling.
            return if ((view as? MoovWebView)?.interceptor?.intercept(url) == true) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * intercept returning true means the URL will not be loaded by this view; modify may rewrite a
     * URL that is allowed through.
     */
    interface Interceptor {
        fun intercept(url: String?): Boolean

        fun modify(
            url: String,
            urlHandler: URLHandler?
        ): String?
    }

    interface URLHandler {
        @Throws(MalformedURLException::class)
        fun handle(
            url: String,
            page: Int
        )
    }
}
