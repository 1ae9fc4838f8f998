/*
 * Binds the shared preference base class to strings; the non-null assertion relies on getString
 * returning the given non-null default when the key is absent.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(sharedPrefs: SharedPreferences,
                                     key: String,
                                     defValue: String) : SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: String) = sharedPrefs.getString(key, defValue)!!

    override fun putValueToPreferences(key: String, value: String) = sharedPrefs.edit().putString(key, value).apply()

}
