/*
 * Supplies the help screen's external links and forwards tutorial reactivation to TutorialManager.
 */
package com.ralvolin.moov.fragment.setting.help

import androidx.lifecycle.ViewModel

import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.fragment.tutorial.TutorialManager
import com.ralvolin.moov.network.model.ClientInfo

import javax.inject.Inject

class HelpViewModel @Inject constructor(
        private val clientInfo: ClientInfo,
        private val languageConfig: LanguageConfig,
        private val tutorialManager: TutorialManager
) : ViewModel() {

    val fansPage = "https://m.facebook.com/profile.php?id=10000000001"

    /**
     * Fills the FAQ query from the injected ClientInfo fields in order. The lang parameter is
     * "eng" when languageConfig reports English and "chi" otherwise.
     */
    fun getFaq() = "https://support.example/faq/cs.jsp?deviceid=%s&devicetype=Android&clientver=%s&brand=%s&model=%s&os=%s&osver=%s&lang=%s".format(
            clientInfo.deviceId,
            clientInfo.appVersion,
            clientInfo.deviceBrand,
            clientInfo.modelNo,
            clientInfo.os,
            clientInfo.osVersion,
            if (languageConfig.isEnglish) "eng" else "chi"
    )

    /**
     * Called from the positive button of HelpFragment's confirmation dialog.
     */
    fun reactive() {
        tutorialManager.reactive()
    }

}
