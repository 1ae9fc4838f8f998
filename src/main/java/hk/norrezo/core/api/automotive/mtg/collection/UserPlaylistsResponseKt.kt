/*
 * Fetches the user's playlist list through MtgApiService. It registers
 * UserPlaylistsResponse.Deserializer in a fresh Gson and passes it with this client to retrofit.
 * It returns the parsed body, or null on any exception.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.create

internal suspend fun OkHttpClient.userPlaylists(): UserPlaylistsResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                UserPlaylistsResponse::class.java,
                UserPlaylistsResponse.Deserializer()
            )
            .create()
        val response = retrofit("https://mtg.service.example", this, gson)
            .create<MtgApiService>()
            .userPlaylists()
        // This is null when Retrofit reports a non-successful HTTP response.
        return response.body()
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
