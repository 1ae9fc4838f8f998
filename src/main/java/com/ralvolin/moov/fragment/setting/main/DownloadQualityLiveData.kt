/*
 * Publishes the stored download quality level as an Int, re-read from viewModel.audioConfig
 * whenever update() is called or the QUALITY_DOWNLOAD key changes. The preference listener is
 * registered only while observers are active, so changes made while inactive show up only after
 * the next update().
 */
package com.ralvolin.moov.fragment.setting.main

import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData

@Suppress("LeakingThis")
internal class DownloadQualityLiveData(private val viewModel: SettingViewModel) : MediatorLiveData<Int>() {

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly.
     */
    private val preferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            if (key == "QUALITY_DOWNLOAD") {
                update()
            }
        }
    }

    override fun onActive() {
        super.onActive()
        viewModel.audioConfig.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        viewModel.audioConfig.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }

    fun update() {
        // postValue lets callers run on any thread; a missing key yields 0, which the subtitle
        // mapper shows as low.
        postValue(getValueFromPreferences("QUALITY_DOWNLOAD", 0))
    }

    private fun getValueFromPreferences(key: String, defValue: Int) = viewModel.audioConfig.getInt(key, defValue)
}
