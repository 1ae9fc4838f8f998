/*
 * Holds the parsed reply of the Viu payload URL call, whose Deserializer reads Gson JSON through
 * the int and string extensions. It rejects any reply whose resultCode is not 100 or that lacks
 * either app URL.
 */
package hk.norrezo.core.api.model.account.viu

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class ViuPayloadUrlResponse(
    val resultCode: Int,
    val errorMessage: String,
    val appUrl: MultiLanguage,
) {
    class Deserializer : JsonDeserializer<ViuPayloadUrlResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ) = json.run {
            val resultCode = int("resultCode", 200)
            // require throws IllegalArgumentException unless resultCode is 100, so any other code,
            // including the 200 passed to int, stops deserialization.
            require(resultCode == 100)
            val errorMessage = string("errorMessage") ?: ""
            // Both URLs are required, and !! throws if either string call returns null.
            val appUrl = MultiLanguage(string("appUrlEng")!!, string("appUrlChi")!!)
            ViuPayloadUrlResponse(
                resultCode = resultCode,
                errorMessage = errorMessage,
                appUrl = appUrl,
            )
        }
    }
}
