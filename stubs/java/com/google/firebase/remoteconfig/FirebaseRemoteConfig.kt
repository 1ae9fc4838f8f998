// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry
// does not serve. There is no config server here: nothing is ever fetched, so every key reads as
// the library's default for a missing value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {

    /** Completes with false, as the library does when no fetched config was activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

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
