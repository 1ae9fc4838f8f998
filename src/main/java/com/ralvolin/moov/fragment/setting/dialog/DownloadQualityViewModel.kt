/*
 * Reads and writes the download quality and the wifi-only download flag, each kept in its own
 * shared preferences file and exposed as LiveData for the dialog to observe.
 */
package com.ralvolin.moov.fragment.setting.dialog

import android.content.SharedPreferences

import androidx.lifecycle.AndroidViewModel

import com.ralvolin.moov.App
import com.ralvolin.moov.audio.model.livedata.SharedPreferenceLiveData
import com.ralvolin.moov.audio.model.livedata.booleanLiveData
import com.ralvolin.moov.audio.model.livedata.intLiveData
import com.ralvolin.moov.service.DownloadService

import javax.inject.Inject
import javax.inject.Named

class DownloadQualityViewModel @Inject constructor(
        app: App,
        @Named("setting") private val setting: SharedPreferences,
        @Named("audio_config") private val audioConfig: SharedPreferences
) : AndroidViewModel(app) {
    /**
     * An unset key reads as 0, the lowest quality in the dialog's 0, 1, 2 scale.
     */
    val downloadQuality: SharedPreferenceLiveData<Int> = audioConfig.intLiveData("QUALITY_DOWNLOAD", 0)
    val wifiDownloadOnly: SharedPreferenceLiveData<Boolean> = setting.booleanLiveData("WIFI_DOWNLOAD_ONLY", true)

    fun updateDownloadQualityConfig(quality: Int) {
        audioConfig.edit().putInt("QUALITY_DOWNLOAD", quality).apply()
    }

    fun toggleWifiDownloadOnlyConfig() {
        // Uses the same default, true, as wifiDownloadOnly, so an unset key flips to false.
        setting.edit().putBoolean("WIFI_DOWNLOAD_ONLY", !setting.getBoolean("WIFI_DOWNLOAD_ONLY", true)).apply()

        // Runs after apply(), which has already updated the in-memory preferences, so reads
        // through this SharedPreferences instance already see the new value.
        DownloadService.restart(getApplication())
    }
}
