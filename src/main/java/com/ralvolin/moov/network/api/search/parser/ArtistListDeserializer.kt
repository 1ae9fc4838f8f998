/*
 * Turns a JSON response into an ArtistList. The base class's getRoot is handed the top-level
 * object first. Then each element of a "dataObject" array becomes one ArtistList.DataObject, whose
 * name comes from "engName" or "chiName" depending on the isEnglish flag given at construction.
 */
package com.ralvolin.moov.network.api.search.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.api.search.model.ArtistList
import java.lang.reflect.Type

internal class ArtistListDeserializer(isEnglish: Boolean) : BaseDeserializer<ArtistList>(isEnglish) {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArtistList {
        val data = json.asJsonObject

        val artistList = ArtistList()
        getRoot(data, artistList)

        val profileList = mutableListOf<ArtistList.DataObject>()

        // A missing or non-array "dataObject" leaves profileList empty, so artistList.dataObject
        // is still assigned a list.
        if (data.has("dataObject")) {
            val dataObjectElement = data.get("dataObject")
            if (dataObjectElement.isJsonArray) {
                val dataObjectArray = data.getAsJsonArray("dataObject")
                for (dataObjectElement in dataObjectArray) {
                    val dataObject = ArtistList.DataObject()
                    // Each array element must be a JSON object, because asJsonObject throws for a
                    // string or number element and that ends the whole parse.
                    dataObject.name = getString(dataObjectElement.asJsonObject, if (isEnglish) "engName" else "chiName")
                    dataObject.regionId = getString(dataObjectElement.asJsonObject, "regionId")
                    dataObject.seq = getIntFromString(dataObjectElement.asJsonObject, "seq", 0)
                    profileList.add(dataObject)
                }
            }
        }
        artistList.dataObject = profileList
        return artistList
    }
}
