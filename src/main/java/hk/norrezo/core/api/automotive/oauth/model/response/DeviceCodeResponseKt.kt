/*
 * Requests a device code from the auth host through this client, and returns the raw Retrofit
 * Response for the caller to check.
 */
package hk.norrezo.core.api.automotive.oauth.model.response

import hk.norrezo.core.api.automotive.oauth.CarOAuthApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.create

suspend fun OkHttpClient.deviceCode(): Response<DeviceCodeResponse> = retrofit(
    "https://auth.streaming.example",
    this
).create<CarOAuthApiService>().userCode()
