/*
 * Supplies Int reads and writes for a LiveData base class that is backed by shared preferences. It
 * reads with the given default and writes through the asynchronous apply().
 */
package com.ralvolin.moov.audio.model

import android.content.SharedPreferences

/**
 * LiveData for Int-values stored in SharedPreferences.
 */
class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int) :
        SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {

    /**
     * Returns defValue for an absent key; getInt throws if a value of another type is stored under
     * that key.
     */
    override fun getValueFromPreferences(key: String, defValue: Int): Int {
        return sharedPrefs.getInt(key, defValue)
    }

    override fun putValueToPreferences(key: String, value: Int) {
        sharedPrefs.edit().putInt(key, value).apply()
    }
}
