/*
 * Fetches a user's product history through Retrofit on this OkHttpClient, with Gson set to use
 * ProductHistoryResponse.Deserializer; any failure is printed and yields null.
 */
package hk.norrezo.core.api.model.history

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MetadataApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.productHistory(uid: String, cookie: String): ProductHistoryResponse? =
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                ProductHistoryResponse::class.java,
                ProductHistoryResponse.Deserializer()
            ).create()
        val oksonApiService = retrofit("https://metadata.service.example", this, gson)
            .create(MetadataApiService::class.java)
        // The service takes cookie before uid, the reverse of this function's parameter order.
        oksonApiService.productHistory(cookie, uid)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
