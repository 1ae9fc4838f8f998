/*
 * Fetches the account banner through Retrofit, using a Gson that parses the body with
 * AccountBannerResponse.Deserializer. Every exception, whether from the network or from that
 * deserializer's require and !! checks, becomes a null result.
 */
@file:JvmName("AccountBannerResponseKt")

package hk.norrezo.core.api.model.landing

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.ClientInfo
import okhttp3.OkHttpClient

/**
 * A new Gson and Retrofit service is built on each call, with this OkHttpClient as transport and
 * the language and client version as request parameters.
 */
suspend fun OkHttpClient.accountBanner(
    languageManager: LanguageManager,
    clientInfo: ClientInfo,
): AccountBannerResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                AccountBannerResponse::class.java,
                AccountBannerResponse.Deserializer(),
            )
            .create()
        retrofit(baseUrl = "https://api.music.example", okHttpClient = this, gson = gson)
            .create(MtgApiService::class.java)
            .landingAccountBanner(
                lang = languageManager.localeParams(),
                version = clientInfo.version,
            )
    } catch (e: Exception) {
        // Unlike landingBanner, this path does not log the exception before returning null.
        null
    }
}
