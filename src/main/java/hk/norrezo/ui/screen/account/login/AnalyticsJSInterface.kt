/*
 * Lets page JavaScript log screen views, skipping null or blank names and forwarding three custom
 * fields parsed from a JSON data string.
 */
package hk.norrezo.ui.screen.account.login

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import hk.norrezo.core.common.ext.string
import hk.norrezo.feature.analytics.logScreenView as logScreenViewEvent

class AnalyticsJSInterface {
    @JavascriptInterface
    fun logScreenView(screenName: String?, data: String?) {
        screenName?.takeIf(String::isNotBlank)?.let {
            // Malformed data throws inside runCatching, and the method then returns without
            // logging the screen view.
            val jsonObject = runCatching { Gson().fromJson(data, JsonObject::class.java) }.getOrElse { return }
            logScreenViewEvent(
                it,
                type = jsonObject.string("custom_type"),
                id = jsonObject.string("custom_id"),
                name = jsonObject.string("custom_name"),
            )
        }
    }
}
