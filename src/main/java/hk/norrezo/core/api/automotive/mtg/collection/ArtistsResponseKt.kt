/*
 * Fetches the artist collection through MtgApiService, decoding the body with the deserializer
 * registered for ArtistsResponse; any exception during setup, the call or decoding is printed and
 * returns null.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.artists(): ArtistsResponse? = try {
    val gson = GsonBuilder()
        .registerTypeAdapter(ArtistsResponse::class.java, ArtistsResponse.Deserializer())
        .create()
    retrofit("https://api.media-service.example", this, gson)
        .create(MtgApiService::class.java)
        .artists()
        .body()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
