/*
 * Holds the reply to an add-user-playlist request and builds it from JSON with a Gson
 * deserializer. The result code comes from the top level. The last sync date and the server id
 * come from the nested dataObject.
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

data class AddUserPlaylistResponse (
    val resultCode: Int,
    val lastSyncDate: Date,
    val serverId: String,
) {
    class Deserializer : JsonDeserializer<AddUserPlaylistResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AddUserPlaylistResponse {

            // A null element fails here with IllegalArgumentException, and json is smart-cast to
            // non-null for the reads below.
            requireNotNull(json)
            val resultCode = json.int("resultCode", 99)
            val dataObject = json.asJsonObject.get("dataObject")
            val lastSyncDate = dataObject.string("lastSyncDate")!!.formatDate()!!
            // The server id is read from the refId field, and a missing refId throws.
            val serverId = dataObject.string("refId")!!
            return AddUserPlaylistResponse(
                resultCode = resultCode,
                lastSyncDate = lastSyncDate,
                serverId = serverId,
            )

        }
    }
}
