/*
 * Token calls to the auth host, each building a Retrofit service over the receiver client.
 */
package hk.norrezo.core.api.automotive.oauth.model.response

import hk.norrezo.core.api.automotive.oauth.CarOAuthApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.create

/**
 * Exchanges the deviceCode from deviceCode() for tokens.
 */
suspend fun OkHttpClient.accessToken(deviceCode: String): Response<OAuthTokenResponse> = retrofit(
    "https://auth.streaming.example",
    this
).create<CarOAuthApiService>().accessToken(
    deviceCode = deviceCode
)

/**
 * Trades a stored refresh token for a new OAuthTokenResponse.
 */
suspend fun OkHttpClient.refreshToken(refreshToken: String): Response<OAuthTokenResponse> = retrofit(
    "https://auth.streaming.example",
    this
).create<CarOAuthApiService>().refreshToken(
    refreshToken = refreshToken
)
