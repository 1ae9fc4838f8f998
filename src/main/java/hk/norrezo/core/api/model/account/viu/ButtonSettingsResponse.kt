/*
 * Decodes the button settings body into a list of ButtonUI entries, failing through require when
 * the result code is not 100.
 */
package hk.norrezo.core.api.model.account.viu

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.list
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class ButtonSettingsResponse(
    val resultCode: Int,
    val errorMessage: String,
    val buttonUI: List<ButtonUI>
) {

    data class ButtonUI(
        val name: String,
        val display: Boolean,
        val seq: Int
    )


    class Deserializer : JsonDeserializer<ButtonSettingsResponse> {
        override fun deserialize(
            json: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): ButtonSettingsResponse {
            val resultCode = json.int("resultCode", 200)
            require(resultCode == 100)
            // These checks make json and context non-null for asJsonObject and the list call
            // below.
            require(json != null)
            require(context != null)

            // asJsonObject throws IllegalStateException if the body is not a JSON object.
            val data = json.asJsonObject

            val errorMessage = json.string("errorMessage") ?: ""

            // The buttons array is read through context with a List<ButtonUI> TypeToken, and a
            // null result becomes an empty list.
            val buttonUI = data.list<ButtonUI>(
                context,
                "buttons",
                object : TypeToken<List<ButtonUI>>() {}.type
            ) ?: emptyList()


            return ButtonSettingsResponse(
                resultCode = resultCode,
                errorMessage = errorMessage,
                buttonUI = buttonUI
            )
        }
    }
}
