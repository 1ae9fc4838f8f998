/*
 * Keeps the video quality level under the preference key "VIDEO_QUALITY_LEVEL", read as observable
 * data with 0 passed as the default and written back through updateVideoQualityConfig.
 */
package com.ralvolin.moov.fragment.setting.dialog

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.ralvolin.moov.audio.model.livedata.SharedPreferenceLiveData
import com.ralvolin.moov.audio.model.livedata.intLiveData
import javax.inject.Inject
import javax.inject.Named

class VideoQualityViewModel @Inject constructor(
        @Named("setting") private val setting: SharedPreferences
) : ViewModel() {

    val videoQuality: SharedPreferenceLiveData<Int> = setting.intLiveData("VIDEO_QUALITY_LEVEL", 0)

    fun updateVideoQualityConfig(quality: Int) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the call does not block the caller.
        setting.edit().putInt("VIDEO_QUALITY_LEVEL", quality).apply()
    }
}
