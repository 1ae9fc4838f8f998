/*
 * Decodes the reply to a delete-account request into a result code, an optional bilingual title
 * and message, and a plain error string. Only replies with result code 100 are accepted.
 */
package hk.norrezo.core.api.model.account.delete

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class CreateDeleteAccountRequestResponse(
    val resultCode: Int,
    val title: MultiLanguage?,
    val message: MultiLanguage?,
    val errorMessage: String?,
) {
    class Deserializer : JsonDeserializer<CreateDeleteAccountRequestResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CreateDeleteAccountRequestResponse {
            val resultCode = json.int("resultCode", 200)
            // require throws for any code other than 100, and the exception leaves the
            // deserializer, so requestDeleteAccount's catch returns null for such replies.
            require(resultCode == 100)

            // !! makes a missing English or Chinese title throw, and the catch turns that into a
            // null title.
            val title = try {
                MultiLanguage(
                    en_US = json.string("engTitleMessage")!!,
                    zh_HK = json.string("chiTitleMessage")!!,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // Unlike title, missing message texts fall back to empty strings instead of making
            // message null.
            val message = try {
                MultiLanguage(
                    en_US = json.string("engMessage") ?: "",
                    zh_HK = json.string("chiMessage") ?: "",
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A single untranslated string, null when json.string finds no errorMessage key.
            val errorMessage = json.string("errorMessage")
            return CreateDeleteAccountRequestResponse(resultCode = resultCode, title = title, message = message, errorMessage = errorMessage)
        }
    }
}
