/*
 * Lets page JavaScript close the web view through the given callback.
 */
package hk.norrezo.ui.screen.account.login

import android.webkit.JavascriptInterface

class WebJSInterface(private val onClose: () -> Unit) {

    @JavascriptInterface
    fun clickCloseWebViewButton() {
        onClose()
    }
}
