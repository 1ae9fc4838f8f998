/*
 * URL helpers for the web screen: they build a session-clearing URL from an API, strip the
 * out-app-browser marker from a URL, and test a URL for that marker or for the login and
 * registration result paths defined in WebHelperCompat.
 */
package com.ralvolin.moov.fragment.web

import com.ralvolin.moov.network.API

class WebHelper {

    companion object {
        fun cleanCacheAPI(api: API): String {
            return api.URL("reg/commons/mtg/clear_session.jsp?url=", null)
        }

        fun webParameter(url: String): String {
            var simpleUrl = url
            // An empty URL returns a fixed address instead of an empty string.
            if (url.isEmpty()) {
                return "https://norrezo.hk/"
            }

            // Remove the out-app-browser marker
            simpleUrl = simpleUrl.replace(WebHelperCompat.OUT_APP_BROWSER, "")
            return simpleUrl
        }

        fun isOutAppBrowser(url: String): Boolean {
            return url.contains(WebHelperCompat.OUT_APP_BROWSER)
        }

        /**
         * A registration result page counts as an XML page here and also as a registration flow in
         * isRegFlow.
         */
        fun isXmlPage(url: String): Boolean {
            return url.contains(WebHelperCompat.LOGIN_RESULT) ||
                url.contains(WebHelperCompat.REG_RESULT)
        }

        fun isRegFlow(url: String): Boolean {
            return url.contains(WebHelperCompat.REG_RESULT)
        }
    }
}
