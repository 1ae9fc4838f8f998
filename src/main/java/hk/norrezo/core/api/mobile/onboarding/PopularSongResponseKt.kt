/*
 * Sends the given request body through a service built on this client against the catalog host,
 * decoding the reply with PopularSongResponse's own Deserializer. Any exception is printed and
 * turned into null.
 */
package hk.norrezo.core.api.mobile.onboarding

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import okhttp3.RequestBody

suspend fun OkHttpClient.popularSong(
    requestBody: RequestBody,
): PopularSongResponse? {
    return try {
        // A fresh Gson is built on each call with the custom adapter registered, so reflection
        // does not decode PopularSongResponse.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                PopularSongResponse::class.java,
                PopularSongResponse.Deserializer(),
            )
            .create()
        retrofit("https://catalog-api.example", this, gson)
            .create(MtgApiService::class.java)
            .popularSong(requestBody)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
