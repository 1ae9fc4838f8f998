/*
 * Holds a favourites snapshot: the last sync date and the referenced ids. The Gson deserializer
 * reads only the first element of the dataObject array and throws whenever a required piece is
 * missing.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.model.formatDate
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type
import java.util.Date

data class FavouriteAudioResponse(
    val lastSyncDate: Date,
    val ids: List<String>,
) {
    class Deserializer : JsonDeserializer<FavouriteAudioResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): FavouriteAudioResponse? {
            val root = requireNotNull(json).asJsonObject
            val data = root["dataObject"].asJsonArray
            // An empty dataObject array throws here, so the whole response fails instead of
            // yielding an empty id list.
            val firstEntry = data.firstOrNull()!!
            val lastSyncDate = firstEntry.string("lastSyncDate")!!.formatDate()!!
            // Items whose refId lookup gives null are dropped, not treated as errors.
            val ids = firstEntry.asJsonObject["update"].asJsonArray.mapNotNull { it.string("refId") }
            return FavouriteAudioResponse(lastSyncDate, ids)
        }
    }
}
