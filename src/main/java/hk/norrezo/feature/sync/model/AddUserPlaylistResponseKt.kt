/*
 * Posts an already built request body to ApiService's add-user-playlist call. It reads the reply
 * with a Gson that uses AddUserPlaylistResponse.Deserializer, and both the Gson and the Retrofit
 * service are built anew on each call.
 */
@file:JvmName("AddUserPlaylistResponseKt")

package hk.norrezo.feature.sync.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.sync.ApiService
import okhttp3.OkHttpClient
import okhttp3.RequestBody

suspend fun OkHttpClient.addUserPlaylist(body: RequestBody) : AddUserPlaylistResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                AddUserPlaylistResponse::class.java,
                AddUserPlaylistResponse.Deserializer()
            )
            .create()
        val api = retrofit("https://backend.example", this, gson).create(ApiService::class.java)
        return api.addUserPlaylist(body)
    }catch (e: Exception) {
        // Failures are printed, and the function returns null instead of throwing.
        e.printStackTrace()
    }
    return null
}
