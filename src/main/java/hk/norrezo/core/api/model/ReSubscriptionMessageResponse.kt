/*
 * Parses a JSON reply into a result code and an optional message using a hand-written Gson
 * deserializer. The request code in this package registers it with Gson, so Retrofit builds this
 * type through it rather than by reflection.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class ReSubscriptionMessageResponse(
    val resultCode: String,
    val message: String?,
) {
    class Deserializer : JsonDeserializer<ReSubscriptionMessageResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ReSubscriptionMessageResponse {
            val root = requireNotNull(json).asJsonObject
            // If string returns null for resultCode, the !! throws and the whole parse fails, so a
            // reply without a result code never yields an object.
            val resultCode = root.string("resultCode")!!
            var desc: String? = null
            val dataObj = root.get("dataObject")

            // dataObject is optional; when present, the message is the first entry's desc
            if (dataObj != null) {
                // A dataObject that is not an array, an empty array (first() throws), or a first
                // entry that is not an object is caught here, so message stays null instead of
                // failing the parse.
                try {
                    desc = dataObj.asJsonArray.first().asJsonObject.string("desc")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return ReSubscriptionMessageResponse(
                resultCode = resultCode,
                message = desc
            )
        }
    }
}
