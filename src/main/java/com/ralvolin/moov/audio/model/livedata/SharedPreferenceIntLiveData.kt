/*
 * Stores the base preference LiveData's value as an int, with reads falling back to the default
 * when the key is absent.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences

class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int)
    : SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Int): Int {
        return sharedPrefs.getInt(key, defValue)
    }

    override fun putValueToPreferences(key: String, value: Int) {
        // Each write opens its own editor and applies asynchronously.
        sharedPrefs.edit().putInt(key, value).apply()
    }
}
