/*
 * Reads a shortened link from the top-level shortURL field of a JSON reply using a custom Gson
 * deserializer.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class ShortenUrlResponse(
    val url: String
) {
    class Deserializer : JsonDeserializer<ShortenUrlResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ShortenUrlResponse {
            // Unlike the share reply, the link is read at the top level rather than under data,
            // and a null result becomes IllegalArgumentException on the next line.
            val shortUrl = requireNotNull(json).string("shortURL")
            return ShortenUrlResponse(shortUrl ?: throw IllegalArgumentException("missing url"))
        }
    }
}
