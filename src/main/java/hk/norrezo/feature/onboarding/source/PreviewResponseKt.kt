/*
 * Fetches a preview for an id through the receiver OkHttpClient and answers null on any failure.
 */
@file:JvmName("PreviewResponseKt")

package hk.norrezo.feature.onboarding.source

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.onboarding.ApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.preview(id: String): PreviewResponse? = try {
    val gson = GsonBuilder()
        .registerTypeAdapter(PreviewResponse::class.java, PreviewResponse.Deserializer()).create()
    val retrofit = retrofit("https://preview-api.example", this, gson)
    val api = retrofit.create(ApiService::class.java)
    // runCatching turns a failed call into null, while setup errors are printed by the outer
    // catch.
    runCatching { api.preview(id) }.getOrNull()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
