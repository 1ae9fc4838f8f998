/*
 * Reads the url under a reply's dataObject into a WebProfileResponse.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class WebProfileResponse(
    val url: String,
) {
    class Deserializer : JsonDeserializer<WebProfileResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): WebProfileResponse {
            // A null json, or one without dataObject, throws IllegalArgumentException here.
            requireNotNull(json)
            require(json.asJsonObject.has("dataObject"))
            return WebProfileResponse(
                url = json.asJsonObject["dataObject"].string("url")!!
            )
        }
    }
}
