/*
 * Exposes the stored language choice as observable data and writes new choices back to the
 * "setting" preferences. language is built on the same "LANGUAGE" key that updateLanguageConfig
 * writes, and languageConfig.isEnglish is only the default passed in for when nothing is stored.
 */
package com.ralvolin.moov.fragment.setting.dialog

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import com.ralvolin.moov.App
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.audio.model.livedata.SharedPreferenceLiveData
import com.ralvolin.moov.audio.model.livedata.booleanLiveData
import javax.inject.Inject
import javax.inject.Named

class LanguageViewModel @Inject constructor(
        app: App,
        languageConfig: LanguageConfig,
        @param:Named(value = "setting") private val setting: SharedPreferences
) : AndroidViewModel(app) {

    val language: SharedPreferenceLiveData<Boolean> = setting.booleanLiveData("LANGUAGE", languageConfig.isEnglish)

    //// [ EVENT ] \\\\

    fun updateLanguageConfig(isEnglish: Boolean) = setting.edit { putBoolean("LANGUAGE", isEnglish) }

}
