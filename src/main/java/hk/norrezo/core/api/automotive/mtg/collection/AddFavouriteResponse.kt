/*
 * Maps an add-favourite reply to its result code and the server's last sync date; addFavourite
 * registers this Deserializer on the Gson it reads replies with.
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

data class AddFavouriteResponse(
    val resultCode: Int,
    val lastSyncDate: Date,
) {

    class Deserializer : JsonDeserializer<AddFavouriteResponse> {

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AddFavouriteResponse {
            val resultCode = json.int("resultCode", 99)
            val dataObject = json!!.asJsonObject.get("dataObject")
            // The date sits under dataObject rather than at the top level; if it is absent or
            // formatDate returns null, the !! throws instead of building a response.
            val lastSyncDate = dataObject.string("lastSyncDate")!!.formatDate()!!
            return AddFavouriteResponse(resultCode, lastSyncDate)
        }
    }
}
