/*
 * Requests a share image through a Retrofit service whose Gson is given the custom deserializer,
 * returning the parsed reply or null.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.AwardsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.shareVoteIG(
    request: VoteShareIGRequest
): ShareVoteIGResponse? = try {
    retrofit(
        baseUrl = "https://media-dev.example",
        okHttpClient = this,
        gson = GsonBuilder()
            .registerTypeAdapter(ShareVoteIGResponse::class.java, ShareVoteIGResponse.Deserializer())
            .create(),
    ).create(AwardsApiService::class.java).run {
        // runCatching swallows HTTP and parse errors here, so the outer catch only sees failures
        // from building the service.
        runCatching { shareVoteIG(request) }.getOrNull()
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
}
