// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry
// does not serve. There is no config server here: nothing is ever fetched, so every key reads as
// its value in the app's defaults file, or else as the library's default for a missing value.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
    private var defaults: Map<String, String> = emptyMap()

    /** Completes with false, as the library does when no fetched config was activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** Fetches nothing (there is no config server); completes at once. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> = Tasks.forResult(null)

    /** Completes with false: no fetched config is waiting to be activated. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** The defaults file's entries (<entry><key/><value/></entry>), as the library reads them. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        val entries = mutableMapOf<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null && value != null) entries[key!!] = value!!
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
            parser.next()
        }
        defaults = entries
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** A key without a value reads as the empty string, the library's default for strings. */
    fun getString(key: String): String = defaults[key] ?: ""

    /** A key without a value reads as false, the library's default for booleans. */
    fun getBoolean(key: String): Boolean = defaults[key]?.let { Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE).matches(it) } ?: false

    /** A key without a value reads as 0, the library's default for numbers. */
    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        /**
         * This needs no FirebaseApp. The library's getInstance throws IllegalStateException when
         * the default FirebaseApp is not initialised.
         */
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
            // A negative duration is taken as given here. The library's builder rejects it with
            // IllegalArgumentException.
            minimumFetchIntervalInSeconds = duration
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
