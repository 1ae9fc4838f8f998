/*
 * Requests the sync dates from MtgApiService using a Gson set up with
 * SyncDateResponse.Deserializer, and returns the decoded result directly. Any exception is printed
 * and becomes null.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.syncDate(): SyncDateResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(SyncDateResponse::class.java, SyncDateResponse.Deserializer())
            .create()

        retrofit("https://api.service.example", this, gson)
            .create(MtgApiService::class.java)
            .syncDate()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
