/*
 * Turns the current FlowOfWeb into a toolbar title and posts it. Normal pages map the page index
 * from WebHelperCompat.hardCodePage to a string resource. WebProfile pages ask the view model for
 * a title in the current language, and if that lookup fails they use the title carried by the
 * FlowOfWeb.
 */
package com.ralvolin.moov.fragment.web

import com.ralvolin.moov.R
import com.ralvolin.moov.fragment.web.BaseWebViewModel.FlowOfWeb
import com.ralvolin.moov.fragment.web.BaseWebViewModel.ToolbarTitle.Res
import com.ralvolin.moov.fragment.web.BaseWebViewModel.ToolbarTitle.Text
import com.ralvolin.moov.fragment.web.BaseWebViewModel.ToolbarTitleLiveData

internal suspend fun updateToolbarTitle(liveData: ToolbarTitleLiveData, web: FlowOfWeb) {
    when (web) {
        is FlowOfWeb.Normal -> {
            // Known pages get a fixed title; any other page shows an empty title
            val stringRes: Int? = when (WebHelperCompat.hardCodePage(web.url)) {
                0 -> R.string.app_name
                1 -> R.string.setting_moov_tnc
                2 -> R.string.setting_terms_of_use
                3 -> R.string.setting_privacy_statement
                4 -> R.string.setting_faq
                6 -> R.string.setting_running
                7 -> R.string.upgrade_title
                8 -> R.string.setting_redeem
                9 -> R.string.family_plan_webview_title
                10 -> R.string.sub_on_sub_plan_detail
                12 -> R.string.update_payment_method
                else -> null
            }
            // For example, index 4 posts Res(R.string.setting_faq), while 5 or 11 match no branch
            // and post Text("").
            liveData.postValue(
                stringRes?.let {
                    Res(it)
                } ?: Text("")
            )
        }
        is FlowOfWeb.WebProfile -> {
            val title: String = liveData.viewModel.let { viewModel ->
                try {
                    viewModel.getWebProfileTitle(web.refValue, viewModel.languageConfig.isEnglish(), web.title)
                } catch (_: Exception) {
                    web.title
                }
            }
            liveData.postValue(Text(title))
        }
    }
}
