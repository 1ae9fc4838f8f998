package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Result is discarded: failures are swallowed by runCatching or printed by the catch, so callers
 * never learn whether the update succeeded.
 */
suspend fun OkHttpClient.updateRunGenre(@Body body: RequestBody) {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(UpdateRunGenreResponse::class.java, UpdateRunGenreResponse.Deserializer())
            .create()
        val service = hk.norrezo.core.api.retrofit("https://mtg.api.example", this, gson).create(MtgApiService::class.java)
        runCatching {
            service.updateRunGenre(body)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
