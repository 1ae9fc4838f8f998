/*
 * Fetches predictive suggestions for the typed value, user id and app version from the suggestion
 * host on the IO dispatcher. The reply is decoded with PredictiveSearchResponse.Deserializer. Any
 * exception, including one from the deserializer, is printed and returned as null.
 */
package hk.norrezo.core.api.mobile.search

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.SearchApiService
import hk.norrezo.core.api.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

suspend fun OkHttpClient.predictive(
    value: String,
    userId: String,
    appVer: String,
): PredictiveSearchResponse? {
    return withContext(Dispatchers.IO) {
        try {
            val gson = GsonBuilder()
                .registerTypeAdapter(
                    PredictiveSearchResponse::class.java,
                    PredictiveSearchResponse.Deserializer(),
                )
                .create()
            // this@predictive is the receiving OkHttpClient, because a plain this would be the
            // withContext coroutine scope.
            retrofit("https://suggest-api.example", this@predictive, gson)
                .create(SearchApiService::class.java)
                .predictive(value = value, userId = userId, appVer = appVer)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
