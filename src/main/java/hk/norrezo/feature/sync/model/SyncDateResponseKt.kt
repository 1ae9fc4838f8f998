/*
 * Asks the server for the per-category sync dates via ApiService.syncDate, decoding with
 * SyncDateResponse.Deserializer; any exception is printed and returned as null.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.sync.ApiService
import okhttp3.OkHttpClient

suspend fun OkHttpClient.syncDate(): SyncDateResponse? {
    return try {
        retrofit("https://cloud-api.example", this, GsonBuilder()
            .registerTypeAdapter(SyncDateResponse::class.java, SyncDateResponse.Deserializer())
            .create())
            .create(ApiService::class.java)
            .syncDate()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
