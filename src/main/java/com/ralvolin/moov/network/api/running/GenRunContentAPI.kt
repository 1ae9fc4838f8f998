/*
 * Fetches the running playlist, whose songs come grouped by beats per minute, and parses the
 * response into a RunContentGroupResult keyed by bpm. call adds request parameters, records the
 * requested page, then hands off to the APIGet base call. gsonBuilder wires three deserializers:
 * the result one reads the group list, each group one reads its bpm, genres and Content items, and
 * Content items go to ContentDeserializer. The page field is state shared between call and
 * gsonBuilder, which passes it into the group deserializer.
 */
package com.ralvolin.moov.network.api.running

import android.content.Context
import android.text.TextUtils
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.running.model.RunContentGroup
import com.ralvolin.moov.network.api.running.model.RunContentGroupResult
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import okhttp3.OkHttpClient

class GenRunContentAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    private val apiCheck: APICheck
) : APIGet<RunContentGroupResult>(context, okHttpClient, api, apiCheck) {
    override val key: String = "moov/api/running/getRunningPlaylist"
    override val classOfT = RunContentGroupResult::class.java
    /**
     * Set by call from the page parameter; it keeps its last value when call gets null params.
     */
    private var page = 0

    suspend fun call(params: SimpleArrayMap<String, String>?): GsonResponse<RunContentGroupResult> {
        if (params != null) {
            // A missing page counts as 0; a non-numeric one makes toInt throw before any request
            // is made. The caller's map is changed in place by these puts.
            page = (params["page"] ?: "0").toInt()
            params.put("lang", if (apiCheck.language()) "en_US" else "zh_HK")
            params.put("cooldown", "false")
        }
        // call super
        return super.call(params, null, null)
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            registerTypeAdapter(RunContentGroupResult::class.java, RunContentGroupResultDeserializer())
            // Built with the page value held at this moment, so every group it parses records that
            // page.
            registerTypeAdapter(RunContentGroup::class.java, RunContentGroupDeserializer(page))
            registerTypeAdapter(Content::class.java, ContentDeserializer())
        }
    }

    override suspend fun params(): SimpleArrayMap<String, String>? {
        return SimpleArrayMap<String, String>().apply {
            put("deviceType", "phones3")
        }
    }

    class RunContentGroupResultDeserializer : JsonDeserializer<RunContentGroupResult> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RunContentGroupResult {
            val `object` = json!!.asJsonObject
            val runContentResult = RunContentGroupResult()
            runContentResult.resultCode = `object`.string("resultCode")
            val type = object : TypeToken<List<RunContentGroup?>?>() {}.type
            // Each group goes through the registered RunContentGroupDeserializer; a null list
            // leaves the map empty.
            val contentGroups = `object`.list<RunContentGroup>(context!!, "dataObject", type).orEmpty()
            for (contentGroup in contentGroups) {
                // Keyed by bpm, so a later group with the same bpm replaces an earlier one: two
                // groups at 160 leave only the second.
                runContentResult.bpmMap.put(contentGroup.bpm, contentGroup)
            }
            return runContentResult
        }
    }

    class RunContentGroupDeserializer(val page: Int) : JsonDeserializer<RunContentGroup> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RunContentGroup {
            val jsonObject = json!!.asJsonObject
            val bpm = jsonObject["bpm"].asInt
            val genres = HashSet<String>()
            // Genres are comma-split, trimmed, stripped of blanks and deduplicated by the set: "
            // rock, pop,,rock" gives {rock, pop}.
            jsonObject.string("genre")?.takeIf { it.isNotBlank() }?.let {
                TextUtils.split(it, ",").map { it.trim() }.filter { it.isNotBlank() }.forEach { genres.add(it) }
            }
            val contents: List<Content> = jsonObject.list<Content>(context!!, "product", object : TypeToken<List<Content>>() {}.type).orEmpty()
            return RunContentGroup(page, bpm, 0, genres, ArrayList(contents))
        }
    }
}
