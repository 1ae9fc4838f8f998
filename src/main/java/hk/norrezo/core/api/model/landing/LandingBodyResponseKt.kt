/*
 * Requests the landing body through MtgApiService, on a Retrofit bound to the receiver client and
 * a Gson that parses replies with LandingBodyResponse's own Deserializer. Any exception is printed
 * and returned as null.
 */
package hk.norrezo.core.api.model.landing

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.Language
import okhttp3.OkHttpClient

suspend fun OkHttpClient.landingBody(
    language: Language
): LandingBodyResponse? = try {
    val gson = GsonBuilder()
        .registerTypeAdapter(
            LandingBodyResponse::class.java,
            LandingBodyResponse.Deserializer()
        )
        .create()
    retrofit("https://mtg.api.example", this, gson)
        .create(MtgApiService::class.java)
        .landingBody(
            language = when (language) {
                Language.English -> "en_US"
                Language.TraditionalChinese -> "zh_HK"
            }
        )
} catch (e: Exception) {
    e.printStackTrace()
    null
}
