/*
 * Turns a JSON account-deletion status body into GetDeleteAccountStatusResponse through a custom
 * Gson deserializer that rejects any result code other than 100 and requires a status.
 */
package hk.norrezo.core.api.model.account.delete

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class GetDeleteAccountStatusResponse(
    val resultCode: Int,
    val status: String,
    val requestTime: String?,
    val cancelTime: String?,
    val deleteTime: String?,
    val processTime: String?,
    val message: MultiLanguage,
    val errorMessage: String?,
) {

    class Deserializer : JsonDeserializer<GetDeleteAccountStatusResponse> {
        override fun deserialize(
            json: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): GetDeleteAccountStatusResponse {
            // require throws IllegalArgumentException unless the code read here is 100, so every
            // object built carries resultCode 100.
            val resultCode = json.int("resultCode", 200)
            require(resultCode == 100)
            // The !! throws NullPointerException when status is absent, while the four timestamp
            // fields and errorMessage simply stay null.
            val status = json.string("status")!!
            val requestTime = json.string("requestTime")
            val cancelTime = json.string("cancelTime")
            val deleteTime = json.string("deleteTime")
            val processTime = json.string("processTime")
            // A missing English or Chinese text becomes an empty string, so message itself is
            // never null.
            val message = MultiLanguage(
                json.string("engMessage") ?: "",
                json.string("chiMessage") ?: ""
            )
            val errorMessage = json.string("errorMessage")
            return GetDeleteAccountStatusResponse(
                resultCode, status, requestTime, cancelTime, deleteTime, processTime,
                message, errorMessage
            )
        }
    }
}
