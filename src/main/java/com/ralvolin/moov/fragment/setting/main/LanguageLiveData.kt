/*
 * Emits the LANGUAGE boolean from viewModel.sharedPreference, but only when that key changes while
 * the LiveData has active observers. Nothing is posted on activation, so the value stays unset
 * until the first change arrives. A missing key falls back to
 * viewModel.languageConfig.isSystemEnglish.
 */
package com.ralvolin.moov.fragment.setting.main

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData

internal class LanguageLiveData(private val viewModel: SettingViewModel) : MutableLiveData<Boolean>() {

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly.
     */
    private val preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            if (key == "LANGUAGE") {
                // The default is read at callback time, so it reflects the system language at the
                // moment of the change.
                val english = getValueFromPreferences(key, viewModel.languageConfig.isSystemEnglish)
                postValue(english)
            }
        }
    }

    override fun onActive() {
        viewModel.sharedPreference.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        viewModel.sharedPreference.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }

    private fun getValueFromPreferences(key: String?, defValue: Boolean) = viewModel.sharedPreference.getBoolean(key, defValue)
}
