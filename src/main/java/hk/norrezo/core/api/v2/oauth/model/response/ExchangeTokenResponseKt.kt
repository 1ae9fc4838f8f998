/*
 * Sends a token exchange for a username and session by building an OAuthApiService on the
 * receiving OkHttpClient against a fixed host, returning the raw Retrofit Response.
 */
@file:JvmName("ExchangeTokenResponseKt")

package hk.norrezo.core.api.v2.oauth.model.response

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.oauth.OAuthApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

suspend fun OkHttpClient.exchangeToken(
    username: String,
    session: String,
): Response<ExchangeTokenResponse> {
    return retrofit("https://auth.streaming.example", this)
        .create(OAuthApiService::class.java)
        .exchangeToken(
            JSONObject().apply {
                put("username", username)
                put("mtg_session", session)
            }.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
        )
}
