/*
 * Requests the product ids of one user playlist through ApiService.syncUserPlaylist, decoding the
 * reply with SyncUserPlaylistResponse.Deserializer on a Gson built for this call.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.sync.ApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.syncUserPlaylist(id: String): SyncUserPlaylistResponse? {
    return try {
        retrofit("https://cloud-api.example", this, GsonBuilder()
            .registerTypeAdapter(
                SyncUserPlaylistResponse::class.java,
                SyncUserPlaylistResponse.Deserializer()
            )
            .create())
            .create(ApiService::class.java)
            // the first parameter keeps its default value
            .syncUserPlaylist(id = id)
    } catch (e: Exception) {
        e.printStackTrace()
        // A network failure and a parse failure both reach the caller as the same null.
        null
    }
}
