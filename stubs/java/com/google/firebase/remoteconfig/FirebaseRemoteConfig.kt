// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry
// does not serve. There is no config server here: nothing is ever fetched, so every key reads as
// the library's default for a missing value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {

    private var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** Completes with false, as the library does when no fetched config was activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** Fetches nothing (there is no config server); completes at once. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.forResult(null)

    /** Completes with false: no fetched config is waiting to be activated. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** The app's defaults file holds no key, so there is nothing to take from it. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> = Tasks.forResult(null)

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** A key without a value reads as the empty string, the library's default for strings. */
    fun getString(key: String): String = ""

    /** A key without a value reads as false, the library's default for booleans. */
    fun getBoolean(key: String): Boolean = false

    /** A key without a value reads as 0, the library's default for numbers. */
    fun getLong(key: String): Long = 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        // One twelfth of a day, the library's default least time between fetches.
        @set:JvmSynthetic
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            minimumFetchIntervalInSeconds = duration
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
