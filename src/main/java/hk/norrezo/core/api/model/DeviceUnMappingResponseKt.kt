/*
 * Sends a device unmapping request through Retrofit over the receiver OkHttpClient, using a Gson
 * instance that parses replies with DeviceUnMappingResponse.Deserializer, and turns any exception
 * into a null result.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.deviceUnMapping(
    deviceId: String,
    parentDeviceId: String = "",
): DeviceUnMappingResponse? {
    // Any Exception from building the client, sending the request or parsing the reply is printed
    // and returned as null.
    return try {
        val gson = GsonBuilder().registerTypeAdapter(
            DeviceUnMappingResponse::class.java,
            DeviceUnMappingResponse.Deserializer()
        ).create()
        return retrofit("https://service.example", this, gson).create(MtgApiService::class.java)
            .deviceUnMapping(deviceId, parentDeviceId)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
