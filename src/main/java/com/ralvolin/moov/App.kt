/*
 * Sets up the process-wide application object. Hilt injects its fields during super.onCreate; the
 * app then publishes itself as a static instance, starts Firebase, Crashlytics and AppsFlyer,
 * restores the dark mode setting and starts a Remote Config fetch. It is also the provider
 * WorkManager asks for its configuration and the factory Coil asks for its one shared image
 * loader, so both pick up the settings made here.
 */
package com.ralvolin.moov

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.ralvolin.moov.feature.appsflyer.initAppsFlyer
import com.ralvolin.moov.firebase.SessionManager
import dagger.hilt.android.HiltAndroidApp
import hk.norrezo.database.MoovDataBase
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider, SingletonImageLoader.Factory {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var moovDataBase: MoovDataBase

    @Inject
    lateinit var sessionManager: SessionManager

    private val darkModeConfiguration: DarkModeConfiguration = DarkModeConfiguration()

    /**
     * Reads the injected worker factory so WorkManager can build workers with Hilt dependencies;
     * because the field is lateinit, reading it before injection throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .crossfade(true)
            .components {
                // Fetches images given as Coil Uri values over OkHttp.
                add(OkHttpNetworkFetcherFactory(), Uri::class)
            }
            .build()

    }

    override fun onCreate() {
        // Must run first, because Hilt injects the lateinit fields here.
        super.onCreate()
        instance = this

        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        initAppsFlyer()

        darkModeConfiguration.restoreConfiguration(this)

        //init remote config
        Firebase.remoteConfig.apply {
            setDefaultsAsync(R.xml.remote_config_defaults)
            val settings = remoteConfigSettings { configureRemoteConfigFetch() }
            setConfigSettingsAsync(settings)
            fetchAndActivate()
        }
    }

    private fun FirebaseRemoteConfigSettings.Builder.configureRemoteConfigFetch() {
        // One hour, that is 3600 seconds, must pass before a fetch goes back to the server.
        minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(1)
    }

    companion object {
        private var instance: App? = null
        /**
         * Returns a value only after onCreate has run; an earlier call throws.
         */
        fun instance() = instance!!
    }

}
