/*
 * Fetches run genres through MtgApiService on a fresh Gson with the genre Deserializer registered.
 * Any exception, including a parse failure inside the deserializer, is logged and yields null.
 */
package hk.norrezo.core.api.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getRunGenre(): GetRunGenreResponse? = try {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(GetRunGenreResponse::class.java, GetRunGenreResponse.Deserializer())
        .create()
    retrofit("https://api.music.example", this, gson)
        .create(MtgApiService::class.java).getRunGenre()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
