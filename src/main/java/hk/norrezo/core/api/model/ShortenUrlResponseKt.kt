/*
 * Shortens a link by calling the shortener service through Retrofit, whose Gson knows the
 * shortened-link deserializer, and returns null on any failure.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.ShareApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.create

suspend fun OkHttpClient.shortenUrl(url: String): ShortenUrlResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ShortenUrlResponse::class.java, ShortenUrlResponse.Deserializer())
            .create()
        val api = retrofit("https://link-shortener.example", this, gson).create<ShareApiService>()

        // Request and parse failures become null here without being printed, and only errors while
        // building Gson or Retrofit reach the outer catch.
        runCatching {
            api.shortenUrl(url = url)
        }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
