/*
 * Gson deserializer that reads url and background from the nested data object of the share-image
 * reply. It builds a response in which both values are non-null.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class ShareVoteIGResponse(
    val url: String,
    val background: String
) {
    class Deserializer : JsonDeserializer<ShareVoteIGResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ShareVoteIGResponse {
            requireNotNull(json)
            // If data is missing this throws a NullPointerException, and if it is not an object it
            // throws an IllegalStateException. Either way it fails before requireNotNull runs.
            val url = json.asJsonObject["data"].asJsonObject.string("url")
            val background = json.asJsonObject["data"].asJsonObject.string("background")
            return ShareVoteIGResponse(
                url = requireNotNull(url) { "missing url" },
                background = requireNotNull(background) { "missing background" },
            )
        }
    }
}
