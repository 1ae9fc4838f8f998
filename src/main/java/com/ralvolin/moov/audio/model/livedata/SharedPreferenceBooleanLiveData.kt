/*
 * Stores the base preference LiveData's value as a boolean. Reads fall back to the default when
 * the key is absent, and writes go through a fresh editor.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(sharedPrefs: SharedPreferences,
                                      key: String, defValue: Boolean)
    : SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }

    override fun putValueToPreferences(key: String, value: Boolean) {
        // `apply()` updates the in-memory preferences at once and writes to disk in the
        // background, without reporting failure.
        sharedPrefs.edit().putBoolean(key, value).apply()
    }
}
