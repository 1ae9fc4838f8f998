package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences

/**
 * One preference key of this file as LiveData of its type; defValue stands while the key is absent.
 */
fun SharedPreferences.intLiveData(key: String, defValue: Int): SharedPreferenceLiveData<Int> =
        SharedPreferenceIntLiveData(this, key, defValue)

/**
 * Same pattern for boolean and string keys. Each call makes a new LiveData.
 */
fun SharedPreferences.booleanLiveData(key: String, defValue: Boolean): SharedPreferenceLiveData<Boolean> =
        SharedPreferenceBooleanLiveData(this, key, defValue)

fun SharedPreferences.stringLiveData(key: String, defValue: String): SharedPreferenceLiveData<String> =
        SharedPreferenceStringLiveData(this, key, defValue)
