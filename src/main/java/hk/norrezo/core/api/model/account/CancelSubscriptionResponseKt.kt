/*
 * Asks the subscription service for the termination button text in the chosen language and decodes
 * it with CancelSubscriptionResponse.Deserializer. It returns null if the call, the decoding or
 * the resultCode check fails.
 */
package hk.norrezo.core.api.model.account

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.Language
import okhttp3.OkHttpClient

suspend fun OkHttpClient.cancelSubscription(
    language: Language,
): CancelSubscriptionResponse? {
    return try {
        val gson =
            GsonBuilder()
                .registerTypeAdapter(
                    CancelSubscriptionResponse::class.java,
                    CancelSubscriptionResponse.Deserializer(),
                ).create()
        retrofit("https://subscription-api.example", this, gson)
            .create(VmsApiService::class.java)
            .serviceTerminationButton(language = when(language) {
                Language.English -> "en_US"
                Language.TraditionalChinese -> "zh_HK"
            })
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
