/*
 * Reads a share link and a background from the nested data object of a JSON reply using a custom
 * Gson deserializer.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class ShareIGResponse(
    val url: String,
    val background: String
) {
    class Deserializer : JsonDeserializer<ShareIGResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ShareIGResponse {
            // A missing data object makes this line throw, and a missing url throws
            // IllegalArgumentException below, while a missing background becomes an empty string.
            val shortUrl = requireNotNull(json).asJsonObject["data"].asJsonObject.string("url")
            val background = json.asJsonObject["data"].asJsonObject.string("background") ?: ""
            return ShareIGResponse(shortUrl ?: throw IllegalArgumentException("missing url"), background)
        }
    }
}
