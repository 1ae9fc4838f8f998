/*
 * Holds the reply to an add-favourite request and builds it from JSON with a Gson deserializer.
 * The result code comes from the top level, and the last sync date comes from the nested
 * dataObject.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.feature.sync.ext.formatDate
import hk.norrezo.core.common.ext.int
import java.lang.reflect.Type
import java.util.Date

data class AddFavouriteResponse (
    val resultCode: Int,
    val lastSyncDate: Date,
) {
    class Deserializer : JsonDeserializer<AddFavouriteResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AddFavouriteResponse {

            // The fallback 99 is passed to int for when resultCode cannot be read.
            val resultCode = json.int("resultCode", 99)
            // The !! makes a null json throw NullPointerException here, before any model is built.
            val dataObject = json!!.asJsonObject.get("dataObject")
            // If lastSyncDate is missing, or formatDate returns null for it, this line throws, so
            // a model is never returned without a date.
            val lastSyncDate = dataObject.string("lastSyncDate")!!.formatDate()!!
            return AddFavouriteResponse(
                resultCode = resultCode,
                lastSyncDate = lastSyncDate,
            )

        }
    }
}
