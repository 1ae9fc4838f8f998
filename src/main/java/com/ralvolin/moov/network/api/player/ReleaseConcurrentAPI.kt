/*
 * Sends a GET to "moov/api/content/releaseConcurrentPlay" with the device id as its only
 * parameter. It reads the reply into a ReleaseConcurrent through a custom Gson deserializer. The
 * public call checks the id, puts it in a map and hands that map to the APIGet base call. The base
 * class uses gsonBuilder to get the deserializer.
 */
package com.ralvolin.moov.network.api.player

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

class ReleaseConcurrentAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
) : APIGet<ReleaseConcurrent>(context, okHttpClient, api, apiCheck) {

    override val key: String get() = "moov/api/content/releaseConcurrentPlay"
    override val classOfT: Class<ReleaseConcurrent> get() = ReleaseConcurrent::class.java

    suspend fun call(deviceId: String?): GsonResponse<ReleaseConcurrent> {
        // A null, empty or blank id, such as "  ", throws IllegalArgumentException before any
        // request is made.
        require(!deviceId.isNullOrBlank()) { "empty deviceId" }
        val data = SimpleArrayMap<String, String>()
        // After require, deviceId is smart-cast to a non-null String.
        data.put("deviceId", deviceId)
        return call(data)
    }

    /**
     * Registering the adapter makes Gson build ReleaseConcurrent with the deserializer below
     * rather than by reflection.
     */
    override fun gsonBuilder(): GsonBuilder = GsonBuilder().registerTypeAdapter(ReleaseConcurrent::class.java, ReleaseConcurrentDeserializer())

    class ReleaseConcurrentDeserializer : JsonDeserializer<ReleaseConcurrent> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ReleaseConcurrent {
            val releaseConcurrent = ReleaseConcurrent()
            // Gson throws if the reply is not a JSON object.
            val jsonObject = json.asJsonObject
            // The raw JSON text is kept alongside the two fields that are read from it.
            releaseConcurrent.json = jsonObject.toString()
            releaseConcurrent.resultCode = jsonObject.string("resultCode")
            releaseConcurrent.checksum = jsonObject.string("checksum")
            return releaseConcurrent
        }
    }
}
