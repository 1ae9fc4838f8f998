/*
 * Fetches the running genre list as plain strings. cacheControl stops a stored response from being
 * reused without checking the server. The registered Deserializer reads dataObject as List<String>
 * into a RunGenreResult and copies the top-level resultCode into it.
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
import com.ralvolin.moov.network.api.running.model.RunGenreResult
import com.ralvolin.moov.network.util.parseList
import com.ralvolin.moov.network.util.parseString

import java.lang.reflect.Type
import java.util.ArrayList

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class GetRunGenreAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck) : APIGet<RunGenreResult>(context, okHttpClient, api, apiCheck) {

    /**
     * OkHttp's noCache refuses to serve a cached response that has not been validated with the
     * server, so each call reflects the server's current genres.
     */
    override fun cacheControl(): CacheControl {
        return CacheControl.Builder().noCache().build()
    }

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(RunGenreResult::class.java, Deserializer())
        return builder
    }

    override val key: String
        get() = "moov/api/running/getGenre"

    override val classOfT: Class<RunGenreResult>
        get() = RunGenreResult::class.java

    internal class Deserializer : JsonDeserializer<RunGenreResult> {
        override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): RunGenreResult {
            // A null element falls through to the last line and yields a result with an empty
            // genre list and no resultCode set.
            if (element != null) {
                val jsonObject = element.asJsonObject
                if (jsonObject != null) {
                    // The anonymous TypeToken subclass keeps List<String> as a generic type at
                    // runtime so the elements are read as strings.
                    val listType: Type = object : TypeToken<List<String>>() {}.type
                    // If parseList returns null, the !! throws a NullPointerException here instead
                    // of falling back to an empty list as the null-element path does.
                    val list: List<String> = context!!.parseList<String>(jsonObject, "dataObject", listType)!!
                    val result = RunGenreResult(list)
                    result.resultCode = jsonObject.parseString("resultCode")
                    return result
                }
            }
            return RunGenreResult(ArrayList())
        }
    }
}
