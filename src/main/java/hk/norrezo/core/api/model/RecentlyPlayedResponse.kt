/*
 * Fetches profile play history through a Retrofit metadata service built on this client, returning
 * null on failure.
 */
package hk.norrezo.core.api.model

import hk.norrezo.core.api.MetadataApiService
import hk.norrezo.core.api.retrofit

import okhttp3.OkHttpClient

suspend fun OkHttpClient.profileHistory(uid: String, session: String): hk.norrezo.core.api.model.history.ProfileHistoryResponse? = try {
    val service = retrofit("https://metadata.streaming.example", this)
        .create(MetadataApiService::class.java)
    // runCatching turns call errors into null, while the outer catch covers failures while
    // building the service.
    runCatching {
        service.profileHistory("MTGSESSIONID=$session", uid)
    }.getOrNull()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
