/*
 * Models the reply to a favourite removal, and turns its JSON into that model with a Gson
 * deserializer that reads the result code from the top level and the last sync date from the
 * nested dataObject.
 */
package hk.norrezo.feature.sync.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.feature.sync.ext.formatDate
import java.lang.reflect.Type
import java.util.Date

data class RemoveFavouriteResponse(
    val resultCode: Int,
    val lastSyncDate: Date,
) {
    internal class Deserializer : JsonDeserializer<RemoveFavouriteResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): RemoveFavouriteResponse {
            val resultCode = json.int("resultCode", 99)
            val data = json!!.asJsonObject["dataObject"]
            // Both !! operators throw if the date is missing or does not parse, and
            // removeFavourite catches that and returns null.
            val lastSyncDate = data.string("lastSyncDate")!!.formatDate()!!

            return RemoveFavouriteResponse(
                resultCode = resultCode,
                lastSyncDate = lastSyncDate,
            )
        }
    }
}
