/*
 * Watches preference changes and, only for the VIDEO_QUALITY_LEVEL key, makes the live data reread
 * and post the level.
 */
package com.ralvolin.moov.fragment.setting.main

import android.content.SharedPreferences

internal class VideoQualityPreferenceChangeListener(
        private val videoQuality: VideoQualityLiveData) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if ("VIDEO_QUALITY_LEVEL" == key) {
            videoQuality.update()
        }
    }
}
