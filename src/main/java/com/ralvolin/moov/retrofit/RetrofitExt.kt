/*
 * Builds Retrofit instances that use the caller's OkHttpClient and parse bodies with Gson, and
 * creates VmsApiService from one of them.
 */
package com.ralvolin.moov.retrofit

import com.google.gson.Gson
import hk.norrezo.core.api.ApiHost
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun retrofit(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gson: Gson = Gson(),
): Retrofit {
    // The base URL goes through ApiHost.url first, and Retrofit rejects a result whose path
    // doesn't end in "/".
    return Retrofit.Builder()
        .baseUrl(ApiHost.url(baseUrl))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

fun vmsApiRetrofit(
    okHttpClient: OkHttpClient,
    gson: Gson = Gson(),
): VmsApiService {
    return retrofit("https://vms.example", okHttpClient, gson).create(VmsApiService::class.java)
}
