/*
 * Sets up Firebase Remote Config and refreshes it: getInstance applies the bundled XML defaults
 * and a one-hour minimum fetch interval, and fetch requests values no older than an hour,
 * activating them only when the fetch succeeds.
 */
package com.ralvolin.moov.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ralvolin.moov.R
import java.util.concurrent.TimeUnit

object RemoteConfig {
    fun fetch() {
        val remoteConfig = getInstance()
        remoteConfig.fetch(TimeUnit.HOURS.toSeconds(1)).addOnCompleteListener {
            onFetchComplete(remoteConfig, it)
        }
    }

    private fun onFetchComplete(remoteConfig: FirebaseRemoteConfig, task: Task<*>) {
        if (task.isSuccessful) {
            remoteConfig.activate()
        }
    }

    fun getInstance(): FirebaseRemoteConfig {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults and settings are applied asynchronously, so the returned instance may not yet
        // reflect them.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1))
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        return remoteConfig
    }
}
