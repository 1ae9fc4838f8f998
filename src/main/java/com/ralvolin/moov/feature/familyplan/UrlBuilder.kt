/*
 * Builds app.example page URLs in a chosen language, optionally wrapped in an auto-login URL. A
 * builder from newBuilder holds one mutable url: a page method replaces it with a URL-encoded page
 * address, autoLogin then nests that address as its URL parameter, and build returns the result.
 * Call a page method before autoLogin, since autoLogin wraps whatever url holds at that moment.
 */
package com.ralvolin.moov.feature.familyplan

import hk.norrezo.core.model.Language
import java.net.URLEncoder

class UrlBuilder private constructor(val language: Language) {
    /**
     * Starts empty, so calling build or autoLogin before any page method gives an empty string or
     * an empty URL parameter.
     */
    private var url: String = ""

    /**
     * Wraps the current (already encoded) URL in an auto login URL.
     */
    fun autoLogin(logonToken: String, deviceId: String): UrlBuilder {
        url = "https://app.example/mobile/autologin.jsp?MTGLOGONTOKEN=$logonToken&DEVICEID=$deviceId&URL=$url"
        return this
    }

    fun build(): String = url

    /**
     * Opens change payment method input view.
     */
    fun changePaymentMethod(): UrlBuilder {
        // Each page method overwrites url rather than appending, so only the last one called
        // before autoLogin is kept.
        url = URLEncoder.encode(
            "https://app.example/userform/tab_form_account_overview.html?lets_moov=20&lang=${localeCode(language)}"
        )
        return this
    }

    /**
     * Opens family plan deeplink page.
     */
    fun familyPlanDynamic(): UrlBuilder {
        url = URLEncoder.encode("https://app.example/mobile/index.html#/${localeCode(language)}/fp_deeplink?i=1")
        return this
    }

    /**
     * Opens family plan invitation page.
     */
    fun familyPlanInvitation(): UrlBuilder {
        url = URLEncoder.encode("https://app.example/mobile/index.html#/${localeCode(language)}/invite?i=1")
        return this
    }

    fun viewServicePlan(): UrlBuilder {
        url = URLEncoder.encode(
            "https://app.example/userform/tab_form_viewPlan.html?lets_moov=0&lang=${localeCode(language)}"
        )
        return this
    }

    companion object {
        fun newBuilder(language: Language) = UrlBuilder(language)

        /**
         * The when is exhaustive with no else branch, so a new Language value needs a code here
         * before this compiles.
         */
        private fun localeCode(language: Language) = when (language) {
            Language.English -> "en_US"
            Language.TraditionalChinese -> "zh_HK"
        }
    }
}
