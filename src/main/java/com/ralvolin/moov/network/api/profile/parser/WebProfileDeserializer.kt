/*
 * Reads a web-link profile after the common root fields: ref type, ref value, url, and the English
 * and Chinese titles from dataObject. This deserializer takes no language flag, so it stores both
 * titles as string arrays. A missing or non-object dataObject leaves these fields unset.
 */
package com.ralvolin.moov.network.api.profile.parser

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.api.profile.model.WebProfile
import java.lang.reflect.Type

class WebProfileDeserializer : BaseDeserializer<WebProfile>() {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WebProfile {
        val result = WebProfile()
        val root = json.asJsonObject
        getRoot(root, result)

        if (root.has("dataObject")) {
            val data = root["dataObject"]
            if (data.isJsonObject) {
                val dataObject = data.asJsonObject
                result.refType = getString(dataObject, "refType")
                result.refValue = getString(dataObject, "refValue")
                result.url = getString(dataObject, "url")

                // The titles are parsed with a new plain Gson instead of the context, so adapters
                // registered on the outer Gson do not apply here; a missing key yields null.
                result.engTitle = Gson().fromJson(dataObject["engTitle"], Array<String>::class.java)
                result.chiTitle = Gson().fromJson(dataObject["chiTitle"], Array<String>::class.java)
            }
        }

        return result
    }
}
