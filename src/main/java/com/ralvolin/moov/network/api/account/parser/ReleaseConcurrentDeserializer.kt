/*
 * Reads a response into a ReleaseConcurrent, keeping only the raw JSON text, resultCode and
 * checksum.
 */
package com.ralvolin.moov.network.api.account.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.api.account.model.ReleaseConcurrent
import com.ralvolin.moov.network.util.parseString
import java.lang.reflect.Type

class ReleaseConcurrentDeserializer : JsonDeserializer<ReleaseConcurrent> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ReleaseConcurrent {
        val data = ReleaseConcurrent()
        val root = json.asJsonObject
        // The whole root is stored as text, so fields not read here can still be found in json.
        data.json = root.toString()
        data.resultCode = root.parseString("resultCode")
        data.checksum = root.parseString("checksum")
        return data
    }
}
