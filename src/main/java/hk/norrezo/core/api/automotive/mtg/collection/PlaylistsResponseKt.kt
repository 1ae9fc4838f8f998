/*
 * Fetches the user's playlists through MtgApiService, decoding with
 * PlaylistsResponse.Deserializer; any exception from the request or from the deserializer's outer
 * checks is printed and yields null.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.playlists(): PlaylistsResponse? = try {
    val gson = GsonBuilder()
        .registerTypeAdapter(PlaylistsResponse::class.java, PlaylistsResponse.Deserializer())
        .create()
    retrofit("https://api.media-service.example", this, gson)
        .create(MtgApiService::class.java)
        .playlists()
        .body()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
