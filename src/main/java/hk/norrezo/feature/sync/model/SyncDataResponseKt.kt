/*
 * Fetches the sync payload for one date and type through ApiService, decoding the body with
 * SyncDataResponse.Deserializer on a Gson built anew for each call.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.sync.ApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.syncData(date: String, type: String): SyncDataResponse? {
    return try {
        retrofit("https://cloud-api.example", this, GsonBuilder()
            .registerTypeAdapter(SyncDataResponse::class.java, SyncDataResponse.Deserializer())
            .create())
            .create(ApiService::class.java)
            .syncData(date, type)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure, whether network, HTTP or parsing, reaches the caller as null.
        null
    }
}
