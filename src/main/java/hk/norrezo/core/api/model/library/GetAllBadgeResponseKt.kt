/*
 * Fetches every badge through a Retrofit MtgApiService built on this OkHttpClient. Gson is set up
 * so that GetAllBadgeResponse is parsed by its own deserializer, and both Gson and the service are
 * rebuilt on each call.
 */
package hk.norrezo.core.api.model.library

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getAllBadge(): GetAllBadgeResponse? {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(GetAllBadgeResponse::class.java, GetAllBadgeResponse.Deserializer())
        .create()

    return retrofit(baseUrl = "https://api.example", this, gson)
        .create(MtgApiService::class.java)
        .getAllBadge()
}
