/*
 * Fetches canned lyrics for a category id through a one-off Retrofit client whose Gson uses
 * CannedLyricResponse.Deserializer. Any exception, including a non-zero result code that the
 * deserializer rejects, is printed and turned into null.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.cannedLyric(id: String): CannedLyricResponse? = try {
    val gson = GsonBuilder()
        .run {
            registerTypeAdapter(
                CannedLyricResponse::class.java,
                CannedLyricResponse.Deserializer()
            )
        }
        .create()
    val client = retrofit("https://mtg.service.example", this, gson).create(MtgApiService::class.java)

    client.cannedLyric(categoryId = id)
} catch (e: Exception) {
    e.printStackTrace()
    null
}
