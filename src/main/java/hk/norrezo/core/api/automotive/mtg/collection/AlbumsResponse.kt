/*
 * Fetches the album collection from the MTG service and parses it with AlbumResponse's
 * deserializer on a per-call Gson.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.albums(): AlbumResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                AlbumResponse::class.java,
                AlbumResponse.Deserializer()
            )
            .create()
        val mtgService = retrofit(baseUrl = "https://api.music.example", okHttpClient = this, gson = gson)
            .create(MtgApiService::class.java)
        // Null comes back both when body() is null for an unsuccessful response and when any
        // exception is caught.
        mtgService.albums().body()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}
