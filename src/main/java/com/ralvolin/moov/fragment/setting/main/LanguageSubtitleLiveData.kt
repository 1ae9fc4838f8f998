/*
 * Posts the English or Chinese language subtitle id on each update(), chosen from
 * viewModel.languageConfig.isEnglish at call time.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.MediatorLiveData
import com.ralvolin.moov.R

internal class LanguageSubtitleLiveData(private val viewModel: SettingViewModel) : MediatorLiveData<Int>() {

    fun update() = postValue(if (viewModel.languageConfig.isEnglish) R.string.setting_language_english else R.string.setting_language_chinese)
}
