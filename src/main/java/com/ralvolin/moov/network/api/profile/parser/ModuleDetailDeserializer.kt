/*
 * Reads the common root fields, then hands all of dataObject to the Gson context as a Module, so
 * whatever adapter that Gson has for Module builds it. Without dataObject, data stays unset.
 */
package com.ralvolin.moov.network.api.profile.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.api.profile.model.ModuleDetail
import java.lang.reflect.Type

class ModuleDetailDeserializer : BaseDeserializer<ModuleDetail>() {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ModuleDetail {
        val result = ModuleDetail()
        val root = json.asJsonObject
        getRoot(root, result)

        if (root.has("dataObject")) {
            // No object check is made here, so any dataObject value is passed to Module
            // deserialization as it is.
            result.data = context.deserialize(root["dataObject"], Module::class.java)
        }

        return result
    }
}
