/*
 * Fetches button settings for a Language through Retrofit, using this OkHttpClient and a Gson with
 * ButtonSettingsResponse.Deserializer registered, and returns null after printing any Exception.
 */
@file:JvmName("ButtonSettingsResponseKt")

package hk.norrezo.core.api.model.account.viu

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.Language
import okhttp3.OkHttpClient

suspend fun OkHttpClient.buttonSettings(language: Language): ButtonSettingsResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                ButtonSettingsResponse::class.java,
                ButtonSettingsResponse.Deserializer()
            )
            .create()

        return retrofit("https://vms.service.example", this, gson)
            .create(VmsApiService::class.java)
            .buttonSettings(
                language = when (language) {
                    // The when is an expression and must be exhaustive, so any new Language
                    // constant needs its own locale string here; English sends en_US and
                    // TraditionalChinese sends zh_HK.
                    Language.English -> "en_US"
                    Language.TraditionalChinese -> "zh_HK"
                }
            )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
