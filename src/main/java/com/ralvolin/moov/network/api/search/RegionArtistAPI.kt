/*
 * Fetches one page of artists for a region through APIGet, lets the response be cached for a day,
 * and maps the reply to Profile entries. call(region, page, sort) builds the query map and hands
 * it to the inherited call(map), while params supplies a fixed deviceType. gsonBuilder installs
 * RegionArtistDeserializer, which fills the Root fields and turns each dataObject element into a
 * Profile.
 */
package com.ralvolin.moov.network.api.search

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.search.model.RegionArtists
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.BaseDeserializer

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.OkHttpClient

/**
 *  地區歌手列表
 */

class RegionArtistAPI(context: Context, okHttpClient: OkHttpClient, api: API, apiCheck: APICheck) :
        APIGet<RegionArtists>(context, okHttpClient, api, apiCheck) {
    override val key = "moov/api/artist/regionArtist"
    override val classOfT = RegionArtists::class.java

    override fun cacheControl(): CacheControl? {
        return CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build()
    }

    /**
     * A null region is sent as an empty string, and sort is left out when it is empty. For
     * example, region null, page 2 and sort "" give region "" and page "2" with no sort key.
     */
    suspend fun call(region: String?, page: Int, sort: String): GsonResponse<RegionArtists>? {
        val map = SimpleArrayMap<String, String>()
        map.put("region", region ?: "")
        map.put("page", page.toString())
        if (sort.isNotEmpty()) {
            map.put("sort", sort)
        }
        return call(map)
    }

    override fun gsonBuilder(): GsonBuilder {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(RegionArtists::class.java, RegionArtistDeserializer())
        return builder
    }

    override suspend fun params(): SimpleArrayMap<String, String>? {
        val params = SimpleArrayMap<String, String>()
        params.put("deviceType", "phones3")
        return params
    }

    class RegionArtistDeserializer : BaseDeserializer<RegionArtists>() {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RegionArtists {
            val regionArtists = RegionArtists()
            val jsonObject = json.asJsonObject
            getRoot(jsonObject, regionArtists)
            // profiles is only assigned when dataObject exists and is a JSON array; otherwise the
            // field is not touched here.
            if (jsonObject.has("dataObject")) {
                val dataObject = jsonObject.get("dataObject")
                if (dataObject.isJsonArray) {
                    val jsonArray = dataObject.asJsonArray
                    regionArtists.profiles = getProfileList(jsonArray)
                }
            }
            return regionArtists
        }


        private fun getProfileList(jsonArray: JsonArray): List<Profile> {
            val profiles = mutableListOf<Profile>()
            // The index from withIndex is discarded, so this is a plain pass over the array in
            // order.
            for ((_, element) in jsonArray.withIndex()) {
                val profile = Profile()
                val jsonObject = element.asJsonObject
                // Every profile gets the fixed reference type PAT, with the artist id as its
                // reference value.
                profile.refType = "PAT"
                // Missing fields fall back to empty strings, so refValue, title and thumbnail are
                // never null here.
                profile.refValue = getString(jsonObject, "artistId") ?: ""
                profile.title = getString(jsonObject, "artist") ?: ""
                profile.thumbnail = getString(jsonObject, "thumbnail") ?: ""
                profiles.add(profile)
            }
            return profiles
        }
    }
}
