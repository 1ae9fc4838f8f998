/*
 * Builds a GenerateDeviceToken from a token response, copying resultCode, checksum and the two
 * messages, and taking sessionValue and logonToken from the nested dataObject when it is present.
 */
package com.ralvolin.moov.network.api.account.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.api.account.model.GenerateDeviceToken
import com.ralvolin.moov.network.util.parseString
import java.lang.reflect.Type

class GenerateDeviceTokenDeserializer : JsonDeserializer<GenerateDeviceToken> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GenerateDeviceToken {
        // A null element yields a default GenerateDeviceToken with no fields filled.
        json ?: return GenerateDeviceToken()

        val root = json.asJsonObject ?: throw NullPointerException()
        return GenerateDeviceToken().apply {
            this.json = root.toString()
            resultCode = root.parseString("resultCode")
            checksum = root.parseString("checksum")
            chiMessage = root.parseString("chiMessage") ?: ""
            engMessage = root.parseString("engMessage") ?: ""
            if (root.has("dataObject")) {
                // A dataObject that exists but is not a JSON object, including JSON null, makes
                // this cast throw out of deserialize.
                val dataObject = root.getAsJsonObject("dataObject")
                sessionValue = dataObject.parseString("sessionValue") ?: ""
                logonToken = dataObject.parseString("logonToken") ?: ""
            }
        }
    }
}
