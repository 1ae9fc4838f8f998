/*
 * Publishes the streaming quality for the current network. It reads QUALITY_MOBILE_DATA when
 * Connectivity reports status 1 and QUALITY_WIFI otherwise, both from viewModel.audioConfig with
 * default 0. refresh() recomputes the value, and a change to either key triggers refresh() while
 * observers are active.
 */
package com.ralvolin.moov.fragment.setting.main

import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import com.ralvolin.moov.App
import com.ralvolin.moov.network.Connectivity

@Suppress("LeakingThis")
internal class StreamQualityLiveData(private val viewModel: SettingViewModel, private val app: App) : MediatorLiveData<Int>() {

    private val preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Both keys are watched because only the getter decides which one applies; for
            // example, a QUALITY_WIFI change while on mobile data still refreshes, and the value
            // stays the same.
            if (key == "QUALITY_WIFI" || key == "QUALITY_MOBILE_DATA") {
                refresh()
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

    fun refresh() {
        // Sets value directly rather than posting it, so every caller of refresh() must be on the
        // main thread.
        value = quality
    }

    private val quality: Int
        get() {
            // status 1 means mobile data
            val key = if (Connectivity.getConnectivityStatus(app) == 1) "QUALITY_MOBILE_DATA" else "QUALITY_WIFI"
            return viewModel.audioConfig.getInt(key, 0)
        }
}
