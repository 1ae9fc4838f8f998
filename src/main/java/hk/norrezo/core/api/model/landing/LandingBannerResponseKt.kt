/*
 * Fetches the landing banners through Retrofit, using a Gson that parses the body with
 * LandingBannerResponse.Deserializer. Request and conversion failures are printed and turned into
 * null.
 */
@file:JvmName("LandingBannerResponseKt")

package hk.norrezo.core.api.model.landing

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.landingBanner(): LandingBannerResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                LandingBannerResponse::class.java,
                LandingBannerResponse.Deserializer(),
            )
            .create()
        retrofit(baseUrl = "https://api.music.example", okHttpClient = this, gson = gson)
            .create(MtgApiService::class.java)
            .landingBanner()
    } catch (e: Exception) {
        // Banner-list errors never reach this catch, because the deserializer already handles them
        // internally.
        e.printStackTrace()
        null
    }
}
