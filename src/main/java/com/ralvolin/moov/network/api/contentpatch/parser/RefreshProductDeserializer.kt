/*
 * Turns a refresh-product reply into RefreshProduct, reading base fields and dataObject straight
 * from the top-level object.
 */
package com.ralvolin.moov.network.api.contentpatch.parser

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.base.parser.json.BaseDeserializer
import com.ralvolin.moov.network.api.contentpatch.model.RefreshProduct
import java.lang.reflect.Type

class RefreshProductDeserializer : BaseDeserializer<RefreshProduct>() {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): RefreshProduct {
        val data = RefreshProduct()
        val root = json.asJsonObject
        getRoot(root, data)

        if (root.has("dataObject")) {
            val dataObject = root["dataObject"]
            // A dataObject that is not a JSON object leaves both fields unset.
            if (dataObject.isJsonObject) {
                val dataObjectJson = dataObject.asJsonObject
                data.lastModifyDate = getString(dataObjectJson, "lastModifyDate")
                try {
                    // Uses a plain Gson, not the context; a missing "products" key yields null,
                    // and any parse error also ends as null.
                    data.refreshContents = Gson().fromJson(dataObjectJson.get("products"), Array<String>::class.java)
                } catch (e: Exception) {
                    data.refreshContents = null
                }

            }
        }

        return data
    }

}
