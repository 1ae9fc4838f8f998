/*
 * Builds a language-specific page URL wrapped in an auto-login URL, in an order set by the
 * returned step interfaces. newBuilder gives a SelectUrlStep, and one of four page methods fills
 * the language into its template and stores the result encoded in mUrl. autoLogin then puts the
 * token, device id and mUrl into mFullUrl, and build logs and returns it. Each builder holds its
 * own state, so one instance serves one URL.
 */
package com.ralvolin.moov.familyplan

import com.ralvolin.moov.App
import com.ralvolin.moov.utils.L
import java.net.URLEncoder

class UrlBuilder private constructor() : SelectUrlStep, AutoLoginStep, BuildStep {

    companion object {
        private const val BASE_URL = "https://streaming.example"

        // 家庭套餐
        private const val FAMILY_PLAN_DYNAMIC = "$BASE_URL/mobile/index.html#/%s/fp_deeplink"

        // 家庭套餐邀請
        private const val FAMILY_PLAN_INVITATION = "$BASE_URL/mobile/index.html#/%s/invite"

        private const val SUB_ON_SUB_PLAN_DETAIL = "$BASE_URL/userform/tab_form_viewPlan.html?lets_moov=0&lang=%s"

        // 更改繳費方式
        private const val CHANGE_PAYMENT_METHOD = "$BASE_URL/userform/tab_form_account_overview.html?lets_moov=20&lang=%s"

        // 自動登入
        private const val AUTO_LOGIN = "$BASE_URL/mobile/autologin.jsp?MTGLOGONTOKEN=%s&DEVICEID=%s&URL=%s"

        /**
         * The private constructor makes this the only entry point, and the return type exposes
         * only the page-selection methods first.
         */
        fun newBuilder(): SelectUrlStep {
            return UrlBuilder()
        }
    }

    private var mUrl: String? = null
    private var mFullUrl: String? = null

    private fun language(): String {
        return if (App.AppComponent().appHolder.isEnglish) "en_US" else "zh_HK"
    }

    private fun logonToken(): String {
        // With no logged-in user the token parameter is left empty rather than failing.
        return App.User()?.logonToken ?: ""
    }

    private fun deviceId(): String {
        return App.AppComponent().clientInfo.deviceId
    }

    // The logon token and the full url (which embeds it) are not logged.
    private fun debug() {
        L.e("language: ${language()}")
        L.e("deviceId: ${deviceId()}")
        L.e("url: ${mUrl ?: ""}")
    }

    override fun familyPlanInvitation(): AutoLoginStep {
        val url = String.format(FAMILY_PLAN_INVITATION, language())
        // Encoding is needed because the page URL becomes the value of the URL query parameter,
        // where its own ?, & and # would otherwise split the outer URL.
        mUrl = URLEncoder.encode(url)
        return this
    }

    override fun subOnSubPlanDetail(): AutoLoginStep {
        val url = String.format(SUB_ON_SUB_PLAN_DETAIL, language())
        mUrl = URLEncoder.encode(url)
        return this
    }

    override fun familyPlanDynamic(): AutoLoginStep {
        val url = String.format(FAMILY_PLAN_DYNAMIC, language())
        mUrl = URLEncoder.encode(url)
        return this
    }

    override fun changePaymentMethod(): AutoLoginStep {
        val url = String.format(CHANGE_PAYMENT_METHOD, language())
        mUrl = URLEncoder.encode(url)
        return this
    }

    override fun autoLogin(): BuildStep {
        // If mUrl is null, the URL parameter is left empty.
        mFullUrl = String.format(AUTO_LOGIN, logonToken(), deviceId(), mUrl ?: "")
        return this
    }

    override fun build(): String {
        debug()
        return mFullUrl ?: ""
    }
}
