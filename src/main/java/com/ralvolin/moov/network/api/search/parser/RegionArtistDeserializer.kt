/*
 * Builds RegionArtists from a JSON response. getRoot reads the top-level object first, and then
 * getProfileList maps a "dataObject" array, if present, element by element into Profile entries.
 */
package com.ralvolin.moov.network.api.search.parser

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.api.search.model.RegionArtists
import java.lang.reflect.Type

internal class RegionArtistDeserializer : BaseDeserializer<RegionArtists>() {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RegionArtists {
        val artists = RegionArtists()

        val data = json.asJsonObject

        getRoot(data, artists)

        // When "dataObject" is absent or not an array, profiles is not assigned and keeps whatever
        // value RegionArtists starts with.
        if (data.has("dataObject")) {
            val dataObjectElement = data.get("dataObject")
            if (dataObjectElement.isJsonArray) {
                val dataObjectArray = dataObjectElement.asJsonArray
                artists.profiles = getProfileList(dataObjectArray)
            }
        }
        return artists
    }


    /**
     * Keeps the array order and makes one Profile per element, each with the fixed refType "PAT".
     * A missing artistId, artist or thumbnail becomes an empty string rather than null.
     */
    private fun getProfileList(array: JsonArray): List<Profile> {
        val list = mutableListOf<Profile>()
        for ((position, element) in array.withIndex()) {
            val profile = Profile()
            val jsonObject = element.asJsonObject
            profile.refType = "PAT"
            profile.refValue = getString(jsonObject, "artistId") ?: ""
            profile.title = getString(jsonObject, "artist") ?: ""
            profile.thumbnail = getString(jsonObject, "thumbnail") ?: ""
            list.add(profile)
        }
        return list
    }
}
