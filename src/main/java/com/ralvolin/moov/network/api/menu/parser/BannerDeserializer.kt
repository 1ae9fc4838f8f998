/*
 * Turns a banner reply into Banner, using parseString for each field rather than a shared base
 * deserializer. resultCode and checksum come from the top level. The type, link and image URL
 * fields, in Chinese and English variants, come from dataObject only when it is a JSON object;
 * otherwise they stay unset.
 */
package com.ralvolin.moov.network.api.menu.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.api.menu.model.Banner
import com.ralvolin.moov.network.util.parseString
import java.lang.reflect.Type

class BannerDeserializer : JsonDeserializer<Banner> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Banner {
        val data = Banner()
        val root = json.asJsonObject
        data.resultCode = parseString(root, "resultCode")
        data.checksum = parseString(root, "checksum")
        run {
            if (root.has("dataObject")) {
                val dataObject = root["dataObject"]
                // An absent or non-object dataObject still returns a Banner with only resultCode
                // and checksum filled.
                if (dataObject.isJsonObject) {
                    val dataObjectJson = dataObject.asJsonObject
                    data.type = parseString(dataObjectJson, "type")
                    data.chiUrl = parseString(dataObjectJson, "chiUrl")
                    data.engUrl = parseString(dataObjectJson, "engUrl")
                    data.chiBannerImageUrl = parseString(dataObjectJson, "chiBannerImageUrl")
                    data.engBannerImageUrl = parseString(dataObjectJson, "engBannerImageUrl")
                }
            }
        }
        return data
    }

}
