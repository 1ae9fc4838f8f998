/*
 * Fetches the run audio guides through MtgApiService, using a fresh Gson that has the custom
 * Deserializer registered. Any exception while building Gson or during the call is logged and
 * yields null.
 */
package hk.norrezo.core.api.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getRunAudioGuide(): GetRunAudioGuideResponse? = try {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            GetRunAudioGuideResponse::class.java,
            GetRunAudioGuideResponse.Deserializer()
        )
        .create()
    retrofit("https://api.music.example", this, gson)
        .create(MtgApiService::class.java).getRunAudioGuide()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
