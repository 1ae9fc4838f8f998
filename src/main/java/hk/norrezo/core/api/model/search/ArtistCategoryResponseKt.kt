/*
 * Fetches the artist category list through MtgApiService with a per-call Gson holding the custom
 * deserializer; any exception, including a deserializer failure, is printed and returns null.
 */
package hk.norrezo.core.api.model.search

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.artistCategory(): ArtistCategoryResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ArtistCategoryResponse::class.java, ArtistCategoryResponse.Deserializer())
            .create()

        val api = retrofit("https://api.streaming.example", this, gson).create(MtgApiService::class.java)
        api.artistCategory()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
