/*
 * Downloads running audio guides and indexes them for lookup. The response's dataObject is a list
 * of guides. RunAudioGuideResultDeserializer reads that list together with the top-level
 * resultCode and stores each guide in audioGuideMap under its key. RunAudioGuideDeserializer turns
 * one guide's guides array into a map from group to file. gsonBuilder registers both deserializers
 * on the same builder.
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
import com.ralvolin.moov.network.api.running.model.RunAudioGuide
import com.ralvolin.moov.network.api.running.model.RunAudioGuideResult
import com.ralvolin.moov.network.util.parseList
import com.ralvolin.moov.network.util.parseString

import java.lang.reflect.Type

import okhttp3.OkHttpClient

class GetAudioGuideRequestAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        api: API,
        apiCheck: APICheck) : APIGet<RunAudioGuideResult>(context, okHttpClient, api, apiCheck) {

    override val classOfT: Class<RunAudioGuideResult>
        get() = RunAudioGuideResult::class.java

    override val key: String
        get() = "moov/api/running/getAudioGuide"

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(RunAudioGuideResult::class.java, RunAudioGuideResultDeserializer())
        builder.registerTypeAdapter(RunAudioGuide::class.java, RunAudioGuideDeserializer())
        return builder
    }

    internal class RunAudioGuideResultDeserializer : JsonDeserializer<RunAudioGuideResult> {
        override fun deserialize(jsonElement: JsonElement?, type: Type?, context: JsonDeserializationContext?): RunAudioGuideResult {
            // A null element stops here with a NullPointerException, and an element that is not a
            // JSON object makes asJsonObject throw.
            val jsonObject = jsonElement!!.asJsonObject
            val result = RunAudioGuideResult()
            result.resultCode = jsonObject.parseString("resultCode")
            // The anonymous TypeToken subclass keeps the generic List<RunAudioGuide> type at
            // runtime, which a plain class literal would lose to erasure.
            val listType: Type = object : TypeToken<List<RunAudioGuide?>?>() {}.type
            val audioGuides: List<RunAudioGuide>? = context!!.parseList<RunAudioGuide>(jsonObject, "dataObject", listType)
            // When there is no list, the map is left untouched and the result carries only its
            // resultCode.
            if (audioGuides != null) {
                for (guide in audioGuides) {
                    result.audioGuideMap.put(guide.key, guide)
                }
            }
            return result
        }
    }

    private class RunAudioGuideDeserializer : JsonDeserializer<RunAudioGuide> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RunAudioGuide {
            val jsonObject = json!!.asJsonObject
            val audioGuide = RunAudioGuide()
            audioGuide.key = jsonObject.parseString("key")
            if (jsonObject.has("guides")) {
                val jsonArray = jsonObject.getAsJsonArray("guides")
                for (jsonElement in jsonArray) {
                    if (jsonElement.isJsonObject) {
                        val sourceObject = jsonElement.asJsonObject
                        // Array items that are not objects, and entries that lack either file or
                        // group, are skipped without error. For example, an entry with group a and
                        // file x.mp3 maps a to x.mp3, while an entry with only file y.mp3 adds
                        // nothing.
                        if (sourceObject.has("file") && sourceObject.has("group")) {
                            audioGuide.sourceGroupMap.put(sourceObject.parseString("group"), sourceObject.parseString("file"))
                        }
                    }
                }
            }
            return audioGuide
        }
    }
}
