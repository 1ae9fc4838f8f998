/*
 * Decodes a user-playlist sync reply into its result code and the product ids listed in it.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class SyncUserPlaylistResponse(val resultCode: Int, val ids: List<String>) {
    class Deserializer : JsonDeserializer<SyncUserPlaylistResponse> {

        override fun deserialize(
            json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
        ): SyncUserPlaylistResponse {
            val resultCode = json.int("resultCode", 99)
            // If dataObject or its products array is absent, ids stays null, and orEmpty below
            // turns that into an empty list.
            val ids = json?.asJsonObject?.getAsJsonObject("dataObject")?.getAsJsonArray("products")
                ?.mapNotNull {
                    try {
                        // The !! turns a missing productId into an exception, and the catch makes
                        // it null, so mapNotNull drops only that element.
                        it.string("productId")!!
                    } catch (e: Exception) {
                        null
                    }
                }
            return SyncUserPlaylistResponse(resultCode, ids.orEmpty())
        }
    }
}
