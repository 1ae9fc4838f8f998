/*
 * Fetches the items of one user playlist through MtgApiService. It builds a Gson with
 * UserPlaylistItemsResponse.Deserializer registered and hands it, with this client, to retrofit.
 * It returns the parsed body, or null if anything throws.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.create

internal suspend fun OkHttpClient.userPlaylistItems(id: String): UserPlaylistItemsResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                UserPlaylistItemsResponse::class.java,
                UserPlaylistItemsResponse.Deserializer()
            )
            .create()
        val response = retrofit("https://mtg.service.example", this, gson)
            .create<MtgApiService>()
            .userPlaylistItems(id = id)
        // Retrofit's body() is also null for a non-successful HTTP response.
        return response.body()
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
