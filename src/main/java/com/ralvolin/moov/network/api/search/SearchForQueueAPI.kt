/*
 * Sends a search request for a play queue and turns the reply into a SearchForQueue. call builds
 * the request body from fixed client fields plus every entry of the given Bundle nested under
 * jsonData, then hands the serialized body to the inherited call. gsonBuilder registers
 * InternalDeserializer for SearchForQueue, so the inherited parsing path reaches the nested
 * deserializer. That deserializer reads the queue header and one song/album pair per list entry.
 */
package com.ralvolin.moov.network.api.search

import android.content.Context
import android.os.Bundle

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APIPost
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Item

import hk.norrezo.core.model.ClientInfo

import java.lang.reflect.Type

import okhttp3.OkHttpClient

class SearchForQueueAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    private val clientInfo: ClientInfo
) : APIPost<SearchForQueue>(context, okHttpClient, api) {
    override val key = "search/api/search/searchForPlayQueueByJsonData"

    /**
     * Throws IllegalStateException when extras is null. The paging fields are fixed, so every
     * request asks for 50 results starting at offset 0.
     */
    suspend fun call(extras: Bundle?): GsonResponse<SearchForQueue> {
        checkNotNull(extras)
        val json = JsonObject().apply {
            addProperty("deviceType", "Android")
            addProperty("appVer", clientInfo.version)
            addProperty("osVer", clientInfo.osVersion)
            addProperty("apiVer", "1.0")
            addProperty("count", 50)
            addProperty("from", 0)
        }
        val jsonData = JsonObject()
        // Each Bundle key becomes a property of jsonData, read through getString. The try/catch
        // keeps one failing key from stopping the remaining ones.
        extras.keySet().forEach { key ->
            try {
                jsonData.addProperty(key, extras.getString(key))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        json.add("jsonData", jsonData)
        Log.w("assistant_log", "search log=" + json.toString())
        return call(null, json.toString())
    }

    override fun gsonBuilder() = GsonBuilder().apply {
        registerTypeAdapter(SearchForQueue::class.java, InternalDeserializer())
    }

    override val classOfT = SearchForQueue::class.java

    class InternalDeserializer : JsonDeserializer<SearchForQueue> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SearchForQueue {
            // Throws when json is null or when dataObject or any of the four queue fields is
            // missing, because get then returns null and asString is called on it. Such an error
            // fails the whole parse rather than one item.
            val root = json!!.asJsonObject
            root.getAsJsonObject("dataObject").apply {
                val queueItem = Item(
                    type = get("queueType").asString,
                    id = get("queueId").asString,
                    title = get("queueTitle").asString,
                    subtitle = "",
                    image = get("queueCover").asString
                )

                val items = mutableListOf<SearchForQueue.QueueItem>()
                // Entries are parsed one by one and a bad entry is skipped, so the result can be
                // shorter than the array. For example, three entries where the second lacks
                // songSubTitle give two QueueItems.
                this.getAsJsonArray("queueItemList").forEach {
                    try {
                        val jsonObject = it.asJsonObject
                        val songQueueItem =
                            Item(
                                type = "ADO",
                                id = jsonObject.get("songId").asString,
                                title = jsonObject.get("songTitle").asString,
                                subtitle = jsonObject.get("songSubTitle").asString,
                                image = jsonObject.get("albumCover").asString
                            )

                        // The album Item has an empty id and reuses albumCover, the same image as
                        // the song Item.
                        val albumQueueItem =
                            Item(
                                type = "PAB",
                                id = "",
                                title = jsonObject.get("albumTitle").asString,
                                subtitle = jsonObject.get("albumArtist").asString,
                                image = jsonObject.get("albumCover").asString
                            )
                        items.add(SearchForQueue.QueueItem(songQueueItem, albumQueueItem))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // This return sits inside apply, an inline lambda, so it returns from deserialize
                // itself.
                return SearchForQueue(
                    info = queueItem,
                    list = items
                )
            }
        }
    }
}
