/*
 * Fetches popular songs as a suspend call by registering PopularSongResponse.Deserializer on a
 * Gson, creating ApiService through retrofit on this client and posting the request body; any
 * failure returns null.
 */
@file:JvmName("PopularSongResponseKt")

package hk.norrezo.feature.onboarding.source

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.onboarding.ApiService
import okhttp3.OkHttpClient
import okhttp3.RequestBody

suspend fun OkHttpClient.popularSong(requestBody: RequestBody): PopularSongResponse? {
    return try {
        val gson = GsonBuilder().registerTypeAdapter(
            PopularSongResponse::class.java,
            PopularSongResponse.Deserializer()
        ).create()
        val service = retrofit("https://music-api.example", this, gson)
            .create(ApiService::class.java)
        // Request errors become null here, while the outer catch covers setup failures.
        runCatching { service.popularSong(requestBody) }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
