package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

data class UpdateRunGenreResponse(
    val json: String
) {
    class Deserializer : JsonDeserializer<UpdateRunGenreResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UpdateRunGenreResponse {
            // Keeps only the raw JSON text and does no checking, so any body, even JSON null,
            // yields a value.
            return UpdateRunGenreResponse(json.toString())
        }
    }
}
