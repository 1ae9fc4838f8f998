/*
 * Fetches the artist region list through the shared APIGet request flow, lets the response be
 * cached for a day, and parses it with a custom Gson deserializer. gsonBuilder registers
 * ArtistListDeserializer for ArtistList and passes it the inherited language flag, which picks
 * between English and Chinese names. params adds a fixed deviceType value to the query.
 */
package com.ralvolin.moov.network.api.search

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.old.BaseDeserializer

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class ArtistListAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck) :
    APIGet<ArtistList>(context, okHttpClient, api, apiCheck) {
    override val key = "moov/api/artist/artistRegionList"
    override val classOfT = ArtistList::class.java

    /**
     * One day of max-age is 86400 seconds.
     */
    override fun cacheControl(): CacheControl? {
        return CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build()
    }

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(
            ArtistList::class.java,
            ArtistListDeserializer(language)
        )
        return builder
    }

    override suspend fun params(): SimpleArrayMap<String, String>? {
        val params = SimpleArrayMap<String, String>()
        params.put("deviceType", "phones3")
        return params
    }

    class ArtistListDeserializer(isEnglish: Boolean) : BaseDeserializer<ArtistList>(isEnglish) {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArtistList {
            val jsonObject = json.asJsonObject

            val artistList = ArtistList()
            getRoot(jsonObject, artistList)

            val dataObjects = mutableListOf<ArtistList.DataObject>()
            // If dataObject is missing or is not an array, the result still gets an empty list
            // rather than null.
            if (jsonObject.has("dataObject") && jsonObject.get("dataObject").isJsonArray) {
                val jsonArray = jsonObject.getAsJsonArray("dataObject")
                // Gson's asJsonObject throws if an element is not a JSON object, so each array
                // entry must be an object.
                for (e in jsonArray) {
                    val dataObject = ArtistList.DataObject()
                    // Reads engName when isEnglish is true and chiName otherwise.
                    dataObject.name = getString(e.asJsonObject, if (isEnglish) "engName" else "chiName")
                    dataObject.regionId = getString(e.asJsonObject, "regionId")
                    // seq is read through getIntFromString with 0 as the fallback value passed in.
                    dataObject.seq = getIntFromString(e.asJsonObject, "seq", 0)
                    dataObjects.add(dataObject)
                }
            }
            artistList.dataObject = dataObjects
            return artistList
        }
    }
}
