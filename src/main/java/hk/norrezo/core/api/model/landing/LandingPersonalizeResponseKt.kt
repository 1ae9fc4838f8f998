/*
 * Requests the personalized playlist through MtgApiService, on a Retrofit bound to the receiver
 * client and a Gson using LandingPersonalizeResponse's Deserializer. Any exception, including one
 * thrown while deserializing, is printed and returned as null.
 */
package hk.norrezo.core.api.model.landing

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.Language
import okhttp3.OkHttpClient

suspend fun OkHttpClient.landingPersonalize(
    language: Language
): LandingPersonalizeResponse? = try {
    val gson = GsonBuilder()
        .registerTypeAdapter(
            LandingPersonalizeResponse::class.java,
            LandingPersonalizeResponse.Deserializer()
        )
        .create()
    retrofit("https://mtg.api.example", this, gson)
        .create(MtgApiService::class.java)
        .personalizePlaylist(
            language = when (language) {
                Language.English -> "en_US"
                Language.TraditionalChinese -> "zh_HK"
            }
        )
} catch (e: Exception) {
    e.printStackTrace()
    null
}
