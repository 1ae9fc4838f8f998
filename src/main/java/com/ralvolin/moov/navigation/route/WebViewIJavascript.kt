/*
 * Exposes one page-callable method that forwards an XML string to the given callback.
 */
package com.ralvolin.moov.navigation.route

import android.webkit.JavascriptInterface

class WebViewIJavascript(private val onXmlPageLoaded: (xml: String) -> Unit) {

    @JavascriptInterface
    fun onXML(xml: String) {
        onXmlPageLoaded(xml)
    }
}
