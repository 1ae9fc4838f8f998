package hk.norrezo.feature.sync.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.sync.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Any failure while building the client or calling the service is caught and becomes null, so
 * callers cannot tell a network error from a parse error.
 */
suspend fun OkHttpClient.removeUserPlaylist(json: String): RemoveUserPlaylistResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                RemoveUserPlaylistResponse::class.java,
                RemoveUserPlaylistResponse.Deserializer(),
            )
            .create()
        val retrofit = retrofit("https://sync.service.example", this, gson)

        val service: ApiService = retrofit.create(ApiService::class.java)
        // The body is sent as given; the JSON string is not checked here.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        service.removeUserPlaylist(requestBody)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
