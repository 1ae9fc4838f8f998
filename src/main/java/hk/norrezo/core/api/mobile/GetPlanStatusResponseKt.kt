/*
 * Fetches the plan status from a fixed host, using Gson with the custom deserializer. It maps the
 * app language to a locale code, and any exception is printed and returned as null.
 */
package hk.norrezo.core.api.mobile

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.Language
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getPlanStatus(language: Language): GetPlanStatusResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(GetPlanStatusResponse::class.java, GetPlanStatusResponse.Deserializer())
            .create()
        val baseUrl = "https://vms.ralvolin.com"
        retrofit(baseUrl, this, gson)
            .create(VmsApiService::class.java)
            .getPlanStatus(
                when (language) {
                    Language.TraditionalChinese -> "zh_HK"
                    Language.English -> "en_US"
                },
            )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
