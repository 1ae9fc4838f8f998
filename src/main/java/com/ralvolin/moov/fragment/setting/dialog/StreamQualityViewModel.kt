/*
 * Keeps two stream quality codes, one for mobile data and one for wifi, in the "audio_config"
 * preferences. Each is exposed as observable data with 0 passed as the default. An update always
 * stores the code. Only when the current connection type matches that setting does it also hand
 * the code to CustomMediaControllerCompat.quality.
 */
package com.ralvolin.moov.fragment.setting.dialog

import android.app.Activity
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import com.ralvolin.moov.App
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.audio.model.livedata.SharedPreferenceLiveData
import com.ralvolin.moov.audio.model.livedata.intLiveData
import com.ralvolin.moov.network.Connectivity
import javax.inject.Inject
import javax.inject.Named

class StreamQualityViewModel @Inject constructor(
        app: App,
        @param:Named(value = "audio_config") private val audioConfig: SharedPreferences
) : AndroidViewModel(app) {

    val mobileQuality: SharedPreferenceLiveData<Int> = audioConfig.intLiveData("QUALITY_MOBILE_DATA", 0)
    val wifiQuality: SharedPreferenceLiveData<Int> = audioConfig.intLiveData("QUALITY_WIFI", 0)

    //// [ EVENT ] \\\\

    fun updateMobileQualityConfig(activity: Activity?, quality: Int) {
        audioConfig.edit { putInt("QUALITY_MOBILE_DATA", quality) }

        // apply at once only while on mobile data
        if (Connectivity.getConnectivityStatus(getApplication<App>()) == 1)
            // When the connection type does not match, only the stored preference changes.
            // activity is forwarded as given, possibly null.
            CustomMediaControllerCompat.quality(activity, quality)
    }

    fun updateWifiQualityConfig(activity: Activity?, quality: Int) {
        audioConfig.edit { putInt("QUALITY_WIFI", quality) }

        // apply at once only while on wifi
        if (Connectivity.getConnectivityStatus(getApplication<App>()) == 2)
            CustomMediaControllerCompat.quality(activity, quality)
    }
}
