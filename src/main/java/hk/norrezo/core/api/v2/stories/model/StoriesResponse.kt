/*
 * Reduces an artist stories reply to a single id taken from the first entry of its data array.
 */
package hk.norrezo.core.api.v2.stories.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class StoriesResponse(val productId: String) {
    class Deserializer : JsonDeserializer<StoriesResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): StoriesResponse {
            // Throws if json is null, if data is absent or empty (first), or if the lookup returns
            // null. The string helper is called with both the productId and artistId names.
            return StoriesResponse(
                productId = json!!.asJsonObject.getAsJsonArray("data").asJsonArray.first()
                    .string("productId", "artistId")!!
            )
        }
    }
}
