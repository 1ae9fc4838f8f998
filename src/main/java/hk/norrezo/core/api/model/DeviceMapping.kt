/*
 * Requests the device mapping from the streaming API over the receiver OkHttpClient, decoding the
 * body with a Gson that sends DeviceMappingResponse through its own deserializer. Any exception is
 * printed and turned into null.
 */
@file:JvmName("DeviceMappingResponseKt")

package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.deviceMapping(): DeviceMappingResponse? {
    return try {

        // Without this adapter Gson would not apply the dataObject unwrapping and the per-device
        // fallbacks.
        val gson = GsonBuilder()
            .registerTypeAdapter(DeviceMappingResponse::class.java, DeviceMappingResponse.Deserializer())
            .create()

        // Create retrofit360
        val retrofit360 = retrofit(
            baseUrl = "https://api.streaming.example",
            okHttpClient = this,
            gson = gson
        )

        val apiService = retrofit360.create(MtgApiService::class.java)

        // Make the request
        val response: DeviceMappingResponse? = apiService.deviceMapping()

        response
    } catch (e: Exception) {
        e.printStackTrace()
        // Callers get null for any thrown error, whether from the request or from parsing, and
        // cannot tell these apart.
        null
    }
}
