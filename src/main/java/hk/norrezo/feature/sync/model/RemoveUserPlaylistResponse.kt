package hk.norrezo.feature.sync.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import hk.norrezo.feature.sync.ext.formatDate
import java.lang.reflect.Type
import java.util.Date

data class RemoveUserPlaylistResponse(
    val resultCode: Int,
    val lastSyncDate: Date,
) {
    internal class Deserializer : JsonDeserializer<RemoveUserPlaylistResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): RemoveUserPlaylistResponse {
            // resultCode defaults to 99 when the field is absent.
            val resultCode = json.int_("resultCode", 99)
            // A missing dataObject or lastSyncDate, or an unparsable date, throws here instead of
            // producing a response without a date.
            val data = json!!.asJsonObject["dataObject"]
            val lastSyncDate = formatDate(data.string("lastSyncDate")!!)!!

            return RemoveUserPlaylistResponse(
                resultCode = resultCode,
                lastSyncDate = lastSyncDate,
            )
        }
    }
}
