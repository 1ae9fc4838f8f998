/*
 * Backs the debug screen with a one-shot event that DebugActivity observes and a content patch
 * update time read from and written to the "setting" preferences.
 */
package com.ralvolin.moov.activity.debug

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.ralvolin.moov.audio.model.livedata.SharedPreferenceLiveData
import com.ralvolin.moov.audio.model.livedata.stringLiveData
import com.ralvolin.moov.utils.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Named

class DebugViewModel @Inject constructor(
    @Named("setting") private val sharedPreferences: SharedPreferences
) : ViewModel() {

    companion object {
        const val SHOW_PLAY_HISTORY = 0
    }

    val event = SingleLiveEvent<Int>()
    /**
     * Shows "no value" until the key is stored.
     */
    val contentPatchUpdateTime: SharedPreferenceLiveData<String> =
        sharedPreferences.stringLiveData("CONTENT_PATCH_DATA_UPDATE_TIME", "no value")

    fun updateContentPatchUpdateTime(value: String) {
        // Only digit strings are saved; for example "1500" is stored and "15a" is dropped without
        // notice.
        if (TextUtils.isDigitsOnly(value)) {
            sharedPreferences.edit().putString("CONTENT_PATCH_DATA_UPDATE_TIME", value)
                .apply()
        }
    }

    fun openPlayHistory() {
        // DebugActivity handles this code by replacing its content with HistoryFragment.
        event.postValue(SHOW_PLAY_HISTORY)
    }
}
