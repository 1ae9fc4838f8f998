/*
 * Supplies Boolean reads and writes for a LiveData base class that is backed by shared
 * preferences. It reads with the given default and writes through apply(), which saves
 * asynchronously.
 */
package com.ralvolin.moov.audio.model

import android.content.SharedPreferences

/**
 * LiveData for Boolean-values stored in SharedPreferences.
 */
class SharedPreferenceBooleanLiveData(
        sharedPrefs: SharedPreferences, key: String, defValue: Boolean) :
        SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {

    /**
     * Returns defValue for an absent key; getBoolean throws if a value of another type is stored
     * under that key.
     */
    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defValue)
    }

    override fun putValueToPreferences(key: String, value: Boolean) {
        sharedPrefs.edit().putBoolean(key, value).apply()
    }
}
