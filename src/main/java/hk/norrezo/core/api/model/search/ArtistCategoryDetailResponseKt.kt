/*
 * Fetches one artist category page through MtgApiService, building a Gson with the custom
 * deserializer and a Retrofit on this client for each call.
 */
package hk.norrezo.core.api.model.search

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.artistCategoryDetail(
    region: String?,
    page: Int,
    sort: String
): ArtistCategoryDetailResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ArtistCategoryDetailResponse::class.java, ArtistCategoryDetailResponse.Deserializer())
            .create()

        val api = retrofit("https://api.streaming.example", this, gson).create(MtgApiService::class.java)
        // A null region is sent as an empty string; any failure is printed and returns null.
        api.artistCategoryDetail(region ?: "", page, sort)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
