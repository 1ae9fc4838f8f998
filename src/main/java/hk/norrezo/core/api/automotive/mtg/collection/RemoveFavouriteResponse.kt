/*
 * Models the reply to removing a favourite. Its Gson deserializer reads resultCode from the root
 * and lastSyncDate from the nested dataObject, and turns that text into a Date with formatDate.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.model.formatDate
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import java.util.Date

data class RemoveFavouriteResponse(
    val resultCode: Int,
    val lastSyncDate: Date,
) {
    class Deserializer : JsonDeserializer<RemoveFavouriteResponse> {
        override fun deserialize(
            json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
        ): RemoveFavouriteResponse {
            val resultCode = json.int("resultCode", 99)
            // Because of the non-null assertions, a null root, an absent lastSyncDate or a null
            // result from formatDate throws here instead of producing a response.
            val lastSyncDate = json!!.asJsonObject["dataObject"].string("lastSyncDate")!!.formatDate()!!

            return RemoveFavouriteResponse(
                resultCode = resultCode,
                lastSyncDate = lastSyncDate,
            )
        }
    }
}
