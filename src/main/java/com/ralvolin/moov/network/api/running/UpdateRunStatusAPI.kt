/*
 * Sends a run-status update as a POST and parses the JSON reply into a RunStatusResult using a
 * custom Gson setup. gsonBuilder registers two deserializers on one builder. The outer one reads
 * resultCode and passes the "dataObject" member back to the Gson context. Because both adapters
 * share that builder, the context hands the member to the inner RunStatus deserializer, which
 * reads recordId, facebookName and facebookId and reduces status to one of two letters.
 */
package com.ralvolin.moov.network.api.running

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import hk.norrezo.core.model.run.RunStatus
import com.ralvolin.moov.network.api.running.model.RunStatusResult
import com.ralvolin.moov.network.util.parseString

import java.lang.reflect.Type

import okhttp3.OkHttpClient

class UpdateRunStatusAPI(context: Context, okHttpClient: OkHttpClient, api: API) : APIPost<RunStatusResult>(context, okHttpClient, api) {
    override val classOfT: Class<RunStatusResult> = RunStatusResult::class.java
    override val key: String = "moov/api/running/updateStatus"
    override fun gsonBuilder(): GsonBuilder {
        val builder: GsonBuilder = GsonBuilder()
        builder.registerTypeAdapter(RunStatusResult::class.java, RunStatusResultDeserializer())
        builder.registerTypeAdapter(RunStatus::class.java, RunStatusDeserializer())
        return builder
    }

    private class RunStatusResultDeserializer : JsonDeserializer<RunStatusResult?> {
        override fun deserialize(
                json: JsonElement?, typeOfT: Type?,
                context: JsonDeserializationContext?): RunStatusResult {
            // json!! and context!! throw NullPointerException if Gson passes null, and
            // asJsonObject throws IllegalStateException when the reply is not a JSON object, such
            // as an array.
            val jsonObject: JsonObject = json!!.asJsonObject
            val result: RunStatusResult = RunStatusResult()
            result.resultCode = parseString(jsonObject, "resultCode")
            result.runStatus = context!!.deserialize<RunStatus>(jsonObject.get("dataObject"), RunStatus::class.java)
            return result
        }
    }

    private class RunStatusDeserializer : JsonDeserializer<RunStatus?> {
        override fun deserialize(
                json: JsonElement?, typeOfT: Type?,
                context: JsonDeserializationContext?): RunStatus {
            val jsonObject: JsonObject = json!!.asJsonObject
            // The match is case-sensitive, so "R" gives "R" but "r" or "X" gives "F".
            val status: String? = parseString(jsonObject, "status")
            return RunStatus(
                    parseString(jsonObject, "recordId"),
                    parseString(jsonObject, "facebookName"),
                    parseString(jsonObject, "facebookId"),
                    // a missing status is treated as "R"; any other value becomes "F"
                    if (status != null && status != "R") "F" else "R")
        }
    }
}
