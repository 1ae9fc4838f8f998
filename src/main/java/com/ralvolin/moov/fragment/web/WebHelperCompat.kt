/*
 * Sorts a URL that the web view is about to load into one of the ACTION codes, so the caller can
 * choose how to handle it. overrideUrlLoading runs the private predicates in a fixed order and
 * returns the code of the first one that matches, or ACTION_SKIP when none match. The predicates
 * test a prefix, a substring or a query parameter, and the out-app-browser check is delegated to
 * WebHelper.
 */
package com.ralvolin.moov.fragment.web

import android.net.Uri

internal object WebHelperCompat {
    const val ACTION_EXTERNAL_BROWSER = 0
    const val ACTION_SEND_EMAIL = 1
    const val ACTION_CLOSE = 2
    const val ACTION_INTENT = 3
    const val ACTION_MARKET = 4
    const val ACTION_COPY_PLAYLIST_SUCCESS = 10
    const val ACTION_IN_APP_PURCHASE = 11
    const val ACTION_ALIPAY_HK = 13
    const val ACTION_JAVASCRIPT = 14
    const val ACTION_WHATSAPP = 15
    const val ACTION_ASIAPAY = 16
    const val ACTION_LETS_MOOV = 998
    const val ACTION_SKIP = 999

    const val OUT_APP_BROWSER = "##outappbrowser##"

    private const val GET_IN_APP_PURCHASE_PLAN = "/getInAppPurchasePlans.do"

    // Result pages that are treated as XML pages
    const val LOGIN_RESULT = "/music/api/loginresult"
    const val REG_RESULT = "/music/api/registrationresult"

    /**
     * Order breaks ties: a URL that carries both the out-app-browser marker and close_web_view
     * yields ACTION_EXTERNAL_BROWSER (0), not ACTION_CLOSE (2), because the external-browser test
     * runs first.
     */
    fun overrideUrlLoading(url: String): Int = when {
        isWhatsAppUrl(url) -> ACTION_WHATSAPP
        isJavascriptCommand(url) -> ACTION_JAVASCRIPT
        isInAppPurchasePlan(url) -> ACTION_IN_APP_PURCHASE
        isEmailUrl(url) -> ACTION_SEND_EMAIL
        isExternalBrowserUrl(url) -> ACTION_EXTERNAL_BROWSER
        isIntentUrl(url) -> ACTION_INTENT
        isGooglePlayMarketUrl(url) -> ACTION_MARKET
        isCloseWebViewUrl(url) -> ACTION_CLOSE
        isCopyPlaylistSuccessUrl(url) -> ACTION_COPY_PLAYLIST_SUCCESS
        isAlipayUrl(url) -> ACTION_ALIPAY_HK
        isAsiaPayUrl(url) -> ACTION_ASIAPAY
        isLetsMoov(url) -> ACTION_LETS_MOOV
        else -> ACTION_SKIP
    }

    /**
     * True only when lets_moov parses as an integer; a non-numeric value or an opaque url yields
     * false.
     */
    private fun isLetsMoov(url: String): Boolean = Uri
        .parse(url)
        .takeIf { it.isHierarchical }
        ?.getQueryParameter("lets_moov")
        ?.toIntOrNull() != null

    private fun isAlipayUrl(url: String) = url.startsWith("alipayhk://")

    private fun isWhatsAppUrl(url: String) = url.startsWith("whatsapp://")

    private fun isJavascriptCommand(url: String) = url.startsWith("javascript:window")

    /**
     * This needs one of the two AsiaPay paths plus a non-blank ext-url query parameter; a matching
     * path whose ext-url is missing or blank falls through to isLetsMoov or ACTION_SKIP.
     */
    private fun isAsiaPayUrl(url: String) =
        (url.contains("vms/asiapay/mobile/onetime") ||
            url.contains("vms/asiapay/mobile/recurrent")) &&
            (url.extUrl()?.isNotBlank() == true)

    private fun isCloseWebViewUrl(url: String): Boolean {
        return url.contains("close_web_view")
    }

    private fun isCopyPlaylistSuccessUrl(url: String): Boolean {
        return url.contains("copyPlayListSuccess")
    }

    /**
     * This matches any URL that begins with mailto, whether or not a colon follows.
     */
    private fun isEmailUrl(url: String): Boolean {
        return url.startsWith("mailto")
    }

    private fun isIntentUrl(url: String): Boolean {
        return url.startsWith("intent://")
    }

    private fun isExternalBrowserUrl(url: String): Boolean {
        return isOutAppBrowser(url) || url.contains("oa/redirect.jsp")
    }

    private fun isInAppPurchasePlan(url: String): Boolean {
        return url.contains(GET_IN_APP_PURCHASE_PLAN)
    }

    private fun isGooglePlayMarketUrl(url: String): Boolean {
        return url.startsWith("market://")
    }

    /**
     * A null URL is treated as empty, so it cannot carry the marker and yields false.
     */
    private fun isOutAppBrowser(url: String?): Boolean = try {
        WebHelper.isOutAppBrowser(url ?: "")
    } catch (e: Exception) {
        false
    }

    fun String.extUrl(): String? = Uri.parse(this).getQueryParameter("ext-url")

    /**
     * With source retention the annotation is dropped at compile time and cannot be seen at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class WebViewAction
}
