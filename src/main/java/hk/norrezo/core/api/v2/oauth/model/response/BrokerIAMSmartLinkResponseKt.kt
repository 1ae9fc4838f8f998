/*
 * Builds an OAuthApiService on the receiving OkHttpClient and sends the code to
 * brokerIAMSmartLink, returning the whole Retrofit Response so the caller checks the HTTP status
 * and body itself.
 */
@file:JvmName("BrokerIAMSmartLinkResponseKt")

package hk.norrezo.core.api.v2.oauth.model.response

import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.oauth.OAuthApiService
import okhttp3.OkHttpClient
import retrofit2.Response

suspend fun OkHttpClient.brokerIAMSmartLink(code: String): Response<BrokerIAMSmartLinkResponse> {
    return retrofit("https://auth.service.example", this)
        .create(OAuthApiService::class.java)
        .brokerIAMSmartLink(code)
}
