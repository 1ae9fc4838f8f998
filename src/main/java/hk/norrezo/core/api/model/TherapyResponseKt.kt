/*
 * Builds a Retrofit service on this client with TherapyResponse.Deserializer and fetches the
 * therapy data, giving null on failure.
 */
@file:JvmName("TherapyResponseKt")

package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.therapy(): TherapyResponse? {
    try {
        val api = retrofit(
            baseUrl = "https://mtg.example",
            okHttpClient = this,
            gson = GsonBuilder()
                .registerTypeAdapter(TherapyResponse::class.java, TherapyResponse.Deserializer())
                .create()
        ).create(MtgApiService::class.java)
        // runCatching turns a failed request or parse into null; the outer catch only sees errors
        // from building the service.
        return runCatching { api.therapy() }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
