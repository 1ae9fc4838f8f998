/*
 * Supplies Float reads and writes for a LiveData base class that is backed by shared preferences.
 * It reads with the given default and writes through the asynchronous apply().
 */
package com.ralvolin.moov.audio.model

import android.content.SharedPreferences

/**
 * LiveData for Float-values stored in SharedPreferences.
 */
class SharedPreferenceFloatLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Float) : SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {

    /**
     * Returns defValue for an absent key; getFloat throws if a value of another type is stored
     * under that key.
     */
    override fun getValueFromPreferences(key: String, defValue: Float): Float {
        return sharedPrefs.getFloat(key, defValue)
    }

    override fun putValueToPreferences(key: String, value: Float) {
        sharedPrefs.edit().putFloat(key, value).apply()
    }
}
