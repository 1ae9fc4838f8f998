/*
 * Fetches the user as CarUserResponse, using the same host and receiver client as the token calls,
 * and leaves checking the raw Response to callers.
 */
package hk.norrezo.core.api.automotive.oauth.model.response

import hk.norrezo.core.api.automotive.oauth.CarOAuthApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.Response

suspend fun OkHttpClient.user(): Response<CarUserResponse> =
    retrofit("https://auth.streaming.example", this).create(CarOAuthApiService::class.java).user()
