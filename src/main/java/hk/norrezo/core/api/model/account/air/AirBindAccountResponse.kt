/*
 * Holds the reply to the bind request: a result code and an error message in English and Chinese,
 * read by a Gson deserializer from hyphenated keys.
 */
package hk.norrezo.core.api.model.account.air

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class AirBindAccountResponse(
    val resultCode: Int,
    val errorMessage: MultiLanguage,
) {
    class Deserializer : JsonDeserializer<AirBindAccountResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AirBindAccountResponse {
            // Missing English or Chinese message fields become empty strings, so errorMessage is
            // always built even when the reply has no error text.
            return AirBindAccountResponse(
                resultCode = json.int("result-code", 200),
                errorMessage = MultiLanguage(
                    json.string("error-message-eng") ?: "",
                    json.string("error-message-chi") ?: ""
                )
            )
        }
    }
}
