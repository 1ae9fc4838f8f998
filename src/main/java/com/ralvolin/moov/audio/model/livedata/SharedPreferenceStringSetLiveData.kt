/*
 * Binds the shared preference base class to string sets, writing with apply; the non-null
 * assertion relies on getStringSet falling back to the non-null default when the key is absent.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(sharedPrefs: SharedPreferences,
                                        key: String,
                                        defValue: Set<String>) : SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> = sharedPrefs.getStringSet(key, defValue)!!

    override fun putValueToPreferences(key: String, value: Set<String>) = sharedPrefs.edit().putStringSet(key, value).apply()

}
