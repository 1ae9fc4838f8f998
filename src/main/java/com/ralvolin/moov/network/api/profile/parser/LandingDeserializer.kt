/*
 * Builds a Landing whose dataObject is an array of sections. getRoot fills the common fields
 * first. Each array element becomes one Landing.Data, with its ids, title and subtitle in the
 * chosen language, display and reference fields, background image and module list. A missing
 * dataObject, or one that is not an array, leaves data unset.
 */
package com.ralvolin.moov.network.api.profile.parser

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.api.profile.model.Landing
import java.lang.reflect.Type

class LandingDeserializer(isEng: Boolean) : BaseDeserializer<Landing>(isEng) {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Landing {
        val landing = Landing()
        val root = json.asJsonObject
        getRoot(root, landing)

        if (root.has("dataObject")) {
            val dataElement = root["dataObject"]
            // Only an array is accepted, because each element is read as one section.
            if (dataElement.isJsonArray) {
                val dataJson = dataElement.asJsonArray
                landing.data = getLandingList(isEnglish, dataJson, context)
            }
        }
        return landing
    }

    private fun getLandingList(isEnglish: Boolean, array: JsonArray,
                               context: JsonDeserializationContext): List<Landing.Data> {
        val list = mutableListOf<Landing.Data>()
        // Every element must be a JSON object; asJsonObject throws IllegalStateException for
        // anything else, which aborts the whole landing.
        array.withIndex().forEach {
            val data = Landing.Data()
            val element = it.value.asJsonObject

            data.groupId = getString(element, "groupId")
            // With isEnglish true, title and subtitle come from engName and engDesc; with false,
            // they come from chiName and chiDesc.
            data.title = getString(element, if (isEnglish) "engName" else "chiName")
            data.subtitle = getString(element, if (isEnglish) "engDesc" else "chiDesc")
            data.displayType = getString(element, "displayType")
            data.refType = getString(element, "refType")
            data.refValue = getString(element, "refValue")
            data.background = getImage(context, element, "background")

            val listType = object : TypeToken<List<Module>>() {}.type
            data.modules = getList(context, element, "modules", listType)
            // Sections are appended in array order, so the list matches the server's order.
            list += data
        }
        return list
    }
}
