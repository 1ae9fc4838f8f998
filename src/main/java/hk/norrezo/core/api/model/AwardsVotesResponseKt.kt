/*
 * Fetches the token's surplus and total vote counts through a fresh Retrofit service on this
 * client. On a 2xx status it returns the typed body.
 */
package hk.norrezo.core.api.model

import hk.norrezo.core.api.AwardsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

// Returns the AwardsVotesResponse on success, the parsed error otherwise, or null on failure.
suspend fun OkHttpClient.votes(
    token: String,
): Any? {
    return try {
        retrofit("https://awards-backend.example", this)
            .create(AwardsApiService::class.java)
            .run {
                val response = votes(token)
                if (response.isSuccessful) {
                    return response.body() as AwardsVotesResponse
                }
                return response.parseError()
            }
    } catch (e: Exception) {
        // Any exception, including a network failure or a null body on a 2xx reply that breaks the
        // cast, is printed and mapped to null.
        e.printStackTrace()
        null
    }
}
