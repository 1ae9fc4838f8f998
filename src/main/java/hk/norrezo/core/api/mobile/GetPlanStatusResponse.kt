/*
 * Holds the plan status reply. Its custom Gson deserializer maps the snake_case display and error
 * keys and the camelCase resultCode onto the fields.
 */
package hk.norrezo.core.api.mobile

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class GetPlanStatusResponse(
    val resultCode: String,
    val displayType: String?,
    val displayMessage: String?,
    val errorMessage: String?,
) {
    class Deserializer : JsonDeserializer<GetPlanStatusResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GetPlanStatusResponse {
            // A null element fails here with IllegalArgumentException.
            val element = requireNotNull(json)
            // resultCode is mandatory: the !! throws if the string helper yields null for it,
            // while the other fields may stay null.
            return GetPlanStatusResponse(
                resultCode = element.string("resultCode")!!,
                displayType = element.string("display_type"),
                displayMessage = element.string("display_message"),
                errorMessage = element.string("error_message"),
            )
        }
    }
}
