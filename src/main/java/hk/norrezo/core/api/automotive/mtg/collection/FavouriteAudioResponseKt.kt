/*
 * Fetches the favourite audio ids through MtgApiService, using a Gson instance with
 * FavouriteAudioResponse.Deserializer registered, so a deserializer exception, like a network
 * failure, is printed and turned into a null result.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.favouriteAudio(): FavouriteAudioResponse? = try {
    val gson = GsonBuilder()
        .registerTypeAdapter(FavouriteAudioResponse::class.java, FavouriteAudioResponse.Deserializer())
        .create()
    retrofit("https://api.media-service.example", this, gson)
        .create(MtgApiService::class.java)
        .favouriteAudio()
        .body()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
