/*
 * Stores the base preference LiveData's value as a float, with reads falling back to the default
 * when the key is absent.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences

class SharedPreferenceFloatLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Float)
    : SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Float): Float {
        // `getFloat` throws `ClassCastException` if the key holds a non-float value.
        return sharedPrefs.getFloat(key, defValue)
    }

    override fun putValueToPreferences(key: String, value: Float) {
        sharedPrefs.edit().putFloat(key, value).apply()
    }
}
