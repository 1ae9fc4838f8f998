/*
 * Fetches users from the auth host as a raw string Response; nothing is caught here, so exceptions
 * reach the caller.
 */
package hk.norrezo.core.api.v2.oauth.model.response

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.oauth.OAuthApiService
import okhttp3.OkHttpClient
import retrofit2.Response

suspend fun OkHttpClient.users(): Response<String> = retrofit("https://auth.streaming.example", this)
    .create(OAuthApiService::class.java)
    .users()
