/*
 * Mirrors one SharedPreferences entry as LiveData. Subclasses supply the typed read and write. The
 * base class reloads the value when it gets its first active observer and, while observed,
 * whenever a change to its key is reported.
 */
package com.ralvolin.moov.audio.model.livedata

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T>(
        val sharedPrefs: SharedPreferences,
        val key: String,
        private val defValue: T
) : LiveData<T>() {

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    abstract fun putValueToPreferences(key: String, value: T)

    private val preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    init {
        // The listener is told about changes to every key in the preferences file, so it reloads
        // only when the changed key is this one.
        this.preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
            if (changedKey == key) {
                value = getValueFromPreferences(key, defValue)
            }
        }
    }

    fun get(): T = getValueFromPreferences(key, defValue)

    fun put(value: T) = putValueToPreferences(key, value)

    override fun onActive() {
        super.onActive()
        // Reloads before registering because changes made while inactive were not heard, so
        // observers would otherwise see a stale value.
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }

    fun refresh() {
        value = getValueFromPreferences(key, defValue)
    }
}
