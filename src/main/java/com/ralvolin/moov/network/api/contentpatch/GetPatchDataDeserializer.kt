/*
 * Builds a GetPatchData from JSON. getRoot fills the shared Root fields from the top-level object,
 * and the patch fields are then read from a nested "dataObject" object. Each of the four ID lists
 * goes through getHashSet, which turns a list into a set and absorbs any error, so a set is never
 * null once the nested object exists.
 */
package com.ralvolin.moov.network.api.contentpatch

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.old.BaseDeserializer
import java.lang.reflect.Type

class GetPatchDataDeserializer : BaseDeserializer<GetPatchData>() {

    /**
     * Duplicate IDs collapse into one: ["a","a","b"] gives {"a","b"}. A null list, an empty list
     * or any thrown exception all yield an empty set, not null.
     */
    private fun getHashSet(jContext: JsonDeserializationContext, dataObject: JsonObject, jsonKey: String): HashSet<String> {
        val patchIdsForInclude = HashSet<String>()
        try {
            val idList: List<String>? = getList(jContext,
                    dataObject,
                    jsonKey,
                    object : TypeToken<List<String?>?>() {}.type)
            if (idList != null && idList.isNotEmpty()) {
                for (idString in idList) {
                    patchIdsForInclude.add(idString)
                }
            }
        } catch (e: Exception) {
            // ignore error
            e.printStackTrace()
        }
        return patchIdsForInclude
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, jContext: JsonDeserializationContext): GetPatchData {
        val data = GetPatchData()
        val jsonObject = json.asJsonObject
        getRoot(jsonObject, data)
        // If dataObject is missing or is not a JSON object, lastUpdateDate and all four sets stay
        // null, unlike the empty sets getHashSet returns.
        if (jsonObject.has("dataObject")) {
            val jsonElement = jsonObject["dataObject"]
            if (jsonElement.isJsonObject) {
                val dataObject = jsonElement.asJsonObject
                data.lastUpdateDate = getString(dataObject, "lastUpdateDate")
                data.offair = getHashSet(jContext, dataObject, "offair")
                data.reencode = getHashSet(jContext, dataObject, "reencode")
                data.replace = getHashSet(jContext, dataObject, "replace")
                data.reonair = getHashSet(jContext, dataObject, "reonair")
            }
        }
        return data
    }
}
