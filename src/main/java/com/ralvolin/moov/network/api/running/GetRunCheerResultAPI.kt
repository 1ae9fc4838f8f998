/*
 * Fetches a running cheer list as a RunCheerResult. It gives the APIGet base a key, a result class
 * and a Gson builder with two custom deserializers. RunCheerResultDeserializer reads the top-level
 * object and passes its Gson context to the list extension. That context can then decode each
 * entry with RunCheerDeserializer, so both adapters have to be registered on the same builder.
 */
package com.ralvolin.moov.network.api.running

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.running.model.RunCheer
import com.ralvolin.moov.network.api.running.model.RunCheerResult
import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import okhttp3.OkHttpClient

class GetRunCheerResultAPI(
    context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck
) : APIGet<RunCheerResult>(context, okHttpClient, api, apiCheck) {

    override val key: String = "moov/api/running/getCheer"

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        // Without the RunCheer adapter here, list entries would get Gson's default decoding
        // instead of RunCheerDeserializer.
        builder.registerTypeAdapter(RunCheerResult::class.java, RunCheerResultDeserializer())
        builder.registerTypeAdapter(RunCheer::class.java, RunCheerDeserializer())
        return builder
    }

    override val classOfT: Class<RunCheerResult> = RunCheerResult::class.java

    class RunCheerResultDeserializer : JsonDeserializer<RunCheerResult> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RunCheerResult {
            val elem = json!!.asJsonObject
            // The anonymous TypeToken subclass keeps the List<RunCheer> element type, which
            // erasure would otherwise drop.
            val listType = (object : TypeToken<List<RunCheer>>() {}).type
            val result =
                RunCheerResult(elem.list<RunCheer>(context!!, "", listType) ?: emptyList())
            result.resultCode = elem.string("resultCode")
            return result
        }
    }

    class RunCheerDeserializer : JsonDeserializer<RunCheer> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RunCheer {
            // A null input fails at the !!, and a non-object element fails in asJsonObject.
            val elem = json!!.asJsonObject
            val builder = RunCheer.newBuilder()
                .createTime(elem.string("createTime"))
                .facebookId(elem.string("facebookId"))
                .facebookName(elem.string("facebookName"))
                .productId(elem.string("productId"))
            // startTime and duration are optional: when a key is absent its setter is skipped, and
            // a present but non-numeric value fails in asInt.
            if (elem.has("startTime")) {
                builder.startTime(elem.get("startTime").asInt)
            }
            if (elem.has("duration")) {
                builder.duration(elem.get("duration").asInt)
            }
            return builder.build()
        }
    }
}
