/*
 * Exposes the stored VIDEO_QUALITY_LEVEL int from the view model's shared preferences as LiveData.
 * While active, it keeps a change listener registered, and that listener calls update. Update
 * reads the int, using 0 if none is stored, and posts it.
 */
package com.ralvolin.moov.fragment.setting.main

import android.content.SharedPreferences

import androidx.lifecycle.MediatorLiveData

class VideoQualityLiveData
internal constructor(private val settingViewModel: SettingViewModel) : MediatorLiveData<Int>() {

    private val preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener =
            VideoQualityPreferenceChangeListener(this)

    // Nothing is read here, so a change made while the data was inactive stays unseen until update
    // runs.
    override fun onActive() {
        super.onActive()
        settingViewModel.sharedPreference.registerOnSharedPreferenceChangeListener(
                preferenceChangeListener)
    }

    override fun onInactive() {
        settingViewModel.sharedPreference.unregisterOnSharedPreferenceChangeListener(
                preferenceChangeListener)
        super.onInactive()
    }

    fun update() {
        postValue(getValueFromPreferences("VIDEO_QUALITY_LEVEL", 0))
    }

    private fun getValueFromPreferences(key: String, defValue: Int): Int {
        return settingViewModel.sharedPreference.getInt(key, defValue)
    }
}
