/*
 * Posts a refresh token to the auth host as a JSON body and returns the raw Retrofit response,
 * using a service built on the receiving OkHttpClient.
 */
package hk.norrezo.core.api.v2.oauth.model.response

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.oauth.OAuthApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

suspend fun OkHttpClient.refreshToken(refreshToken: String): Response<RefreshTokenResponse>? =
    try {
        val service = retrofit("https://auth.streaming.example", this)
            .create(OAuthApiService::class.java)

        val refreshTokenJson = JSONObject().apply {
            put("refresh_token", refreshToken)
        }

        val requestBody = refreshTokenJson.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())

        service.refreshToken(requestBody)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
