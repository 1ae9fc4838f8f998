/*
 * Casts a vote with the token and request. It reuses the votes response shape, so updated counts
 * come back on success.
 */
package hk.norrezo.core.api.model

import hk.norrezo.core.api.AwardsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

// Returns the AwardsVotesResponse on success, the parsed error otherwise, or null on failure.
suspend fun OkHttpClient.voting(
    token: String,
    request: VotingRequest
): Any? {
    return try {
        retrofit("https://awards-backend.example", this)
            .create(AwardsApiService::class.java)
            .run {
                val response = voting(token, request)
                if (response.isSuccessful) {
                    // A null body on a 2xx status makes this cast throw. The outer catch then
                    // returns null instead of a crash.
                    return response.body() as AwardsVotesResponse
                }
                return response.parseError()
            }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
