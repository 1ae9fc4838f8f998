/*
 * Builds the share Retrofit service with the share deserializer registered, then posts a JSON body
 * through it. shareApiService makes a fresh service each time it is called, and shareIG calls it
 * once per request.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.ShareApiService
import hk.norrezo.core.api.retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.create

fun OkHttpClient.shareApiService(): ShareApiService {
    val gson = GsonBuilder()
        .registerTypeAdapter(ShareIGResponse::class.java, ShareIGResponse.Deserializer())
        .create()
    return retrofit("https://share-api.example/", this, gson).create<ShareApiService>()
}

suspend fun OkHttpClient.shareIG(json: String): ShareIGResponse? {
    return try {
        val api = shareApiService()

        // runCatching turns request and parse failures into null without printing them, so the
        // outer catch only sees failures while building the service.
        runCatching {
            api.shareIG(json.toRequestBody("application/json".toMediaTypeOrNull()))
        }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
