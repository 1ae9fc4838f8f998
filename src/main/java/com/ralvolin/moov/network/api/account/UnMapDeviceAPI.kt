/*
 * Unbinds a device by sending deviceId and pDeviceId to the unmap endpoint through the inherited
 * GET call. The nested Deserializer keeps only the raw JSON, resultCode and checksum, since the
 * response has no payload. Unlike GenerateDeviceTokenAPI, this class saves nothing and does not
 * override params().
 */
package com.ralvolin.moov.network.api.account

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.model.GsonResponse

import hk.norrezo.core.common.ext.string

import java.lang.reflect.Type

import okhttp3.OkHttpClient

/**
 * 遠端設備解除Binding
 * @param context [Context]
 * @param okHttpClient [OkHttpClient]
 * @param api [API]
 * @param apiCheck [APICheck]
 */
class UnMapDeviceAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck
) : APIGet<UnMapDevice>(context, okHttpClient, api, apiCheck) {

    override val key = "moov/api/user/unmapDevice"

    override val classOfT = UnMapDevice::class.java

    suspend fun call(deviceId: String, pDeviceId: String): GsonResponse<UnMapDevice> {
        val params = SimpleArrayMap<String, String>()
        // pDeviceId is the same query key that GenerateDeviceTokenAPI fills with the local device
        // id.
        params.put("deviceId", deviceId)
        params.put("pDeviceId", pDeviceId)
        return call(params)
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            registerTypeAdapter(UnMapDevice::class.java, Deserializer())
        }
    }

    class Deserializer : JsonDeserializer<UnMapDevice> {
        /**
         * There is no try/catch, so a body that is not a JSON object makes asJsonObject throw to
         * the caller. The token deserializer returns a blank object in that case instead.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?) =
                UnMapDevice().apply {
                    val root = json.asJsonObject
                    this.json = root.toString()
                    resultCode = root.string("resultCode")
                    checksum = root.string("checksum")
                }
    }
}
