/*
 * Fetches the Viu payload URL through a Retrofit service built on this client with the custom
 * deserializer.
 */
package hk.norrezo.core.api.model.account.viu

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.viuPayloadUrl(): ViuPayloadUrlResponse? = try {
    val gson = GsonBuilder()
        .registerTypeAdapter(ViuPayloadUrlResponse::class.java, ViuPayloadUrlResponse.Deserializer())
        .create()
    val service = retrofit("https://media.example", this, gson)
        .create(VmsApiService::class.java)
    service.viuPayloadUrl()
} catch (e: Exception) {
    // Every Exception, including a failed require or !! in the deserializer, is printed and turned
    // into a null result.
    e.printStackTrace();null
}
