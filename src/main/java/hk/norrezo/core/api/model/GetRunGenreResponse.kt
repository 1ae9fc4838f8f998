/*
 * Reads a JSON object's dataObject array into a set of genre strings, so duplicates collapse.
 * Elements are not guarded one by one: a missing array or an element that asString rejects fails
 * the whole parse.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.HashSet

data class GetRunGenreResponse(val set: MutableSet<String>) {

    class Deserializer : JsonDeserializer<GetRunGenreResponse> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): GetRunGenreResponse {
            val items = HashSet<String>()
            json.asJsonObject.getAsJsonArray("dataObject").forEach { jsonElement ->
                items.add(jsonElement.asString)
            }
            return GetRunGenreResponse(items)
        }
    }
}
