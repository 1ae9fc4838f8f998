/*
 * Binds the shared preference base class to long values, reading with getLong and writing through
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(sharedPrefs: SharedPreferences,
                                   key: String,
                                   defValue: Long) : SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Long): Long = sharedPrefs.getLong(key, defValue)

    override fun putValueToPreferences(key: String, value: Long) = sharedPrefs.edit().putLong(key, value).apply()

}
