/*
 * Fetches the re-subscription message through a Retrofit service whose Gson uses the custom
 * deserializer, with this client as the transport. Any failure, whether in building the service,
 * in the network or in parsing, is printed and becomes null, so callers only check for null.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.create

suspend fun OkHttpClient.reSubscriptionMessage(appVersion: String, osVersion: String, language: String): ReSubscriptionMessageResponse? {
    return try {
        // A new Gson and Retrofit service are built on every call, and nothing is kept between
        // calls.
        val gson = GsonBuilder()
            .registerTypeAdapter(ReSubscriptionMessageResponse::class.java, ReSubscriptionMessageResponse.Deserializer())
            .create()
        val api = retrofit("https://subscription-api.example", this, gson).create<MtgApiService>()

        // Named arguments, so callers pass values in this function's parameter order.
        api.reSubscriptionMessage(
            osVersion = osVersion,
            appVersion = appVersion,
            language = language,
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
