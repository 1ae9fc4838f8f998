/*
 * Models the reply to a user-playlist removal and sends that request. The suspend extension builds
 * Gson with the custom deserializer, wraps it in a Retrofit client, sends the caller's JSON and
 * returns the parsed reply. Any exception along that path is printed and turned into null,
 * including one from a missing lastSyncDate, so callers cannot tell a network failure from a bad
 * reply.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.feature.sync.ApiService
import hk.norrezo.feature.sync.ext.formatDate
import java.lang.reflect.Type
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

data class RemoveUserPlaylistResponse(
    val resultCode: Int,
    val lastSyncDate: Date,
) {
    internal class Deserializer : JsonDeserializer<RemoveUserPlaylistResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): RemoveUserPlaylistResponse {
            // resultCode is read from the top level with 99 passed as the default, while
            // lastSyncDate sits inside dataObject.
            val resultCode = json.int("resultCode", 99)
            val data = json!!.asJsonObject["dataObject"]
            // The !! operators throw rather than build a response without a date.
            val lastSyncDate = data.string("lastSyncDate")!!.formatDate()!!

            return RemoveUserPlaylistResponse(
                resultCode = resultCode,
                lastSyncDate = lastSyncDate,
            )
        }
    }
}

suspend fun OkHttpClient.removeUserPlaylist(json: String): RemoveUserPlaylistResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                RemoveUserPlaylistResponse::class.java,
                RemoveUserPlaylistResponse.Deserializer(),
            )
            .create()
        // This call targets a different base URL from removeFavourite, and builds a new Gson and
        // Retrofit instance on every call.
        val retrofit = retrofit("https://sync.service.example", this, gson)

        val service: ApiService = retrofit.create(ApiService::class.java)
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        service.removeUserPlaylist(requestBody)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
