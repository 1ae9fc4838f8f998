/*
 * Fetches splash ads through Retrofit on this OkHttpClient, returning null instead of throwing.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

internal suspend fun OkHttpClient.ads(
    appVersion: String,
    os: String,
    osVersion: String,
    membership: Int,
    language: String
): AdsResponse? {
    // A fresh Retrofit and Gson with AdsResponse.Deserializer are built on every call; a network
    // error or a rejected resultCode is printed and becomes null.
    return try {
        retrofit(
            baseUrl = "https://ads.example",
            okHttpClient = this,
            gson = GsonBuilder()
                .registerTypeAdapter(AdsResponse::class.java, AdsResponse.Deserializer())
                .create()
        ).create(MtgApiService::class.java)
            .splashAds(appVersion, os, osVersion, membership, language)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
