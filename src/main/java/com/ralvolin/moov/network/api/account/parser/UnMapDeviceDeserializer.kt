/*
 * Reads a response into an UnMapDevice, keeping the raw JSON text plus resultCode and checksum.
 */
package com.ralvolin.moov.network.api.account.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.api.account.model.UnMapDevice
import com.ralvolin.moov.network.util.parseString
import java.lang.reflect.Type

class UnMapDeviceDeserializer : JsonDeserializer<UnMapDevice> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): UnMapDevice {
        val data = UnMapDevice()
        // A root that is not a JSON object makes asJsonObject throw, and nothing here catches it.
        val root = json.asJsonObject
        data.json = root.toString()
        data.resultCode = root.parseString("resultCode")
        data.checksum = root.parseString("checksum")
        return data
    }
}
