/*
 * Fetches the onboarding preview for an id over this OkHttpClient, parsing replies with
 * PreviewResponse's own deserializer and giving null on failure.
 */
@file:JvmName("PreviewResponseKt")

package hk.norrezo.core.api.model.onboard

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.preview(id: String): PreviewResponse? {
  try {
    val moshi = GsonBuilder()
      .registerTypeAdapter(PreviewResponse::class.java, PreviewResponse.Deserializer())
      .create()
    val retrofit = retrofit("https://api.example", this, moshi)
    val mtgApiService = retrofit.create(MtgApiService::class.java)

    // runCatching absorbs errors from the call itself, so the outer catch only handles failures
    // while building Gson, Retrofit or the service.
    return runCatching { mtgApiService!!.preview(id) }
      .getOrNull()
  } catch (e: Exception) {
    e.printStackTrace()
    return null
  }
}
