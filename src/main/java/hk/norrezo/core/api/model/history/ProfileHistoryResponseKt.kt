/*
 * Fetches a user's profile history through Retrofit on this OkHttpClient, with Gson set to use
 * ProfileHistoryResponse.Deserializer; any failure is printed and yields null.
 */
package hk.norrezo.core.api.model.history

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MetadataApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.profileHistory(uid: String, cookie: String): ProfileHistoryResponse? =
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                ProfileHistoryResponse::class.java,
                ProfileHistoryResponse.Deserializer()
            ).create()
        val oksonApiService = retrofit("https://metadata.service.example", this, gson)
            .create(MetadataApiService::class.java)
        // The service takes cookie before uid, the reverse of this function's parameter order.
        oksonApiService.profileHistory(cookie, uid)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
