/*
 * Sends a run-genre update through a Retrofit service built on this OkHttpClient, with a Gson that
 * wraps any response as raw JSON text.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.MtgApiService
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.http.Body

data class UpdateRunGenreResponse(
    val json: String
) {
    class Deserializer : JsonDeserializer<UpdateRunGenreResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UpdateRunGenreResponse {
            // No field is read; a null element becomes the string "null".
            return UpdateRunGenreResponse(json.toString())
        }
    }
}

suspend fun OkHttpClient.updateRunGenre(@Body body: RequestBody) {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(UpdateRunGenreResponse::class.java, UpdateRunGenreResponse.Deserializer())
            .create()
        val service = hk.norrezo.core.api.retrofit("https://mtg.api.example", this, gson).create(MtgApiService::class.java)
        // Both the call's result and any failure are discarded, so the caller cannot tell whether
        // the update succeeded.
        runCatching {
            service.updateRunGenre(body)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
