/*
 * Fetches a video checkout for one product. It reads the saved quality level and builds a Retrofit
 * service whose Gson reads VideoCheckout through its own Deserializer. It then sends the product
 * id with the device id, network mode and app and OS versions. A failed call or a null result ends
 * in IllegalArgumentException.
 */
package com.ralvolin.moov.activities.video.source

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.ralvolin.moov.activities.video.VideoQuality
import com.ralvolin.moov.activities.video.model.VideoCheckout
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.APIClientCompat
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.retrofit.mtgApiRetrofit
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class VideoRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val apiClientCompat: APIClientCompat,
    private val clientInfo: ClientInfo,
    private val sessionManager: SessionManager,
    @AppConfig private val appConfig: SharedPreferences,
) {

    /**
     * Runs off the main thread on Dispatchers.Default and returns the service's non-null result,
     * so callers must handle the thrown exception.
     */
    suspend fun checkout(productId: String) = withContext(Dispatchers.Default) {
        supervisorScope {
            // If no level is saved, level 0 is used before VideoQuality.toString maps it to the
            // request value.
            val quality = VideoQuality.toString(appConfig.getInt("VIDEO_QUALITY_LEVEL", 0))
            val apiOkHttpClient = apiClientCompat.apiOkHttpClient
            // Gson and the service are rebuilt on every call, so each response uses the custom
            // VideoCheckout deserializer.
            val gson = GsonBuilder()
                .registerTypeAdapter(VideoCheckout::class.java, VideoCheckout.Deserializer())
                .create()
            val service = mtgApiRetrofit(apiOkHttpClient, gson)
            // Any exception from the call is caught here, and getOrNull turns it, like a null
            // response, into the generic "api error" exception.
            runCatching {
                service.videoCheckout(
                    productId,
                    quality,
                    sessionManager.deviceId(),
                    Connectivity.getNetworkMode(applicationContext),
                    clientInfo.appVersion,
                    clientInfo.osVersion,
                )
            }.getOrNull() ?: throw IllegalArgumentException("api error")
        }
    }
}
