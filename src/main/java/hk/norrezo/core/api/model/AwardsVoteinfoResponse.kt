/*
 * Posts a vote-info request with the token through a Retrofit service built on this client,
 * returning the typed body only on a 2xx status.
 */
package hk.norrezo.core.api.model

import hk.norrezo.core.api.AwardsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

// Returns the VoteInfoResponse on success, the parsed error otherwise, or null on failure.
suspend fun OkHttpClient.voteInfo(
    token: String,
    request: VoteInfoRequest
): Any? {
    return try {
        // A new Retrofit instance and service are built on every call.
        retrofit("https://awards-backend.example", this)
            .create(AwardsApiService::class.java)
            .run {
                val response = voteInfo(token, request)
                if (response.isSuccessful) {
                    // A null body on a 2xx reply makes this cast throw, and the catch below turns
                    // that into null.
                    return response.body() as VoteInfoResponse
                }
                return response.parseError()
            }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
