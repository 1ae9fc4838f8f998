/*
 * Turns a JSON reply into a last sync date and a share id, both read from the nested "dataObject"
 * element; checkShare registers this Deserializer with Gson.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class CheckShareResponse(
    val lastSyncDate: String,
    val shareId: String
) {
    class Deserializer : JsonDeserializer<CheckShareResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CheckShareResponse {
            val dataObject = requireNotNull(json).asJsonObject["dataObject"]

            // Both reads use !!, so a null from string() throws NullPointerException rather than
            // building a response holding nulls.
            return CheckShareResponse(
                lastSyncDate = dataObject.string("lastSyncDate")!!,
                shareId = dataObject.string("shareId")!!
            )
        }
    }
}
