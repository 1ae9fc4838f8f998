/*
 * Turns a plan status JSON object into GetPlanStatusContent. It keeps the raw JSON text, reads
 * resultCode and copies the three message fields only when they are present.
 */
package com.ralvolin.moov.network.api.plan.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.ralvolin.moov.network.api.plan.model.GetPlanStatusContent

import hk.norrezo.core.common.ext.string

import java.lang.reflect.Type

class GetPlanStatusContentDeserializer : JsonDeserializer<GetPlanStatusContent> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GetPlanStatusContent {
        // A null element throws JsonParseException instead of yielding an empty result.
        if (json == null) {
            throw JsonParseException("invalid json")
        }
        return GetPlanStatusContent().apply {

            // asJsonObject throws IllegalStateException if the body is an array or a primitive.
            val jsonObject = json.asJsonObject
            // The full object is stored as text before any field is read.
            setJson(jsonObject.toString())

            setResultCode(jsonObject.string("resultCode"))


            // A key holding JSON null still passes has(), and asString on that null throws.
            if (jsonObject.has("display_type")) {
                setDisplayType(jsonObject["display_type"].asString)
            }


            if (jsonObject.has("display_message")) {
                setDisplayMessage(jsonObject["display_message"].asString)
            }


            if (jsonObject.has("error_message")) {
                setErrorMessage(jsonObject["error_message"].asString)
            }

        }
    }
}
