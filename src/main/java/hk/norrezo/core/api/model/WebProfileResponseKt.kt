/*
 * Fetches a web profile for the given id and user id through the receiving OkHttpClient, building
 * a fresh Gson with the profile deserializer and a Retrofit service on every call, and returns
 * null when anything fails.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.webProfile(id: String, userId: String): WebProfileResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(WebProfileResponse::class.java, WebProfileResponse.Deserializer())
            .create()
        val service = retrofit("https://profile-api.example", this, gson)
            .create(MtgApiService::class.java)
        // Any failure of the request itself yields null
        runCatching {
            service.webProfile(id = id, userId = userId)
        }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
