/*
 * Decodes the reply to cancelling a delete-account request into a result code plus an optional
 * title and message, each of which holds English and Chinese text.
 */
package hk.norrezo.core.api.model.account.delete

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class CancelDeleteAccountRequestResponse(
    val resultCode: Int,
    val title: MultiLanguage?,
    val message: MultiLanguage?,
) {

    class Deserializer : JsonDeserializer<CancelDeleteAccountRequestResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CancelDeleteAccountRequestResponse {
            // Any code is accepted here, unlike CreateDeleteAccountRequestResponse, which rejects
            // everything but 100.
            val resultCode = json.int("resultCode", 200)

            // The !! operators turn a missing English or Chinese title into an exception, which
            // the catch changes to null, so title is either complete in both languages or null.
            val title = try {
                MultiLanguage(
                    en_US = json.string("engTitleMessage")!!,
                    zh_HK = json.string("chiTitleMessage")!!,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // Same rule as title: the message is set only when both the English and Chinese
            // message keys are present.
            val message = try {
                MultiLanguage(
                    en_US = json.string("engMessage")!!,
                    zh_HK = json.string("chiMessage")!!,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            return CancelDeleteAccountRequestResponse(resultCode = resultCode, title = title, message = message)
        }
    }
}
