/*
 * Turns the metadata service's JSON into a list of profile history entries. Deserializer reads
 * dataObject.historyList, builds a RecentProfile from each entry's profileType, profileId and
 * playDate, and wraps the entries that parse in ProfileHistoryResponse.
 */
package hk.norrezo.core.api.model.history

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.history.RecentProfile
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale

data class ProfileHistoryResponse(
    val list: List<RecentProfile>
) {
    class Deserializer : JsonDeserializer<ProfileHistoryResponse> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProfileHistoryResponse {
            json ?: throw IllegalArgumentException("Required value was null.")
            // A missing or wrongly typed dataObject or historyList throws here instead of yielding
            // an empty list.
            val historyArray = json.asJsonObject["dataObject"].asJsonObject["historyList"].asJsonArray
            val list = historyArray.mapNotNull { source ->
                try {
                    // An entry missing any field, or whose playDate fails the pattern, is skipped,
                    // so the list may be empty.
                    RecentProfile(
                        key = Key(
                            type = source.string("profileType")!!,
                            id = source.string("profileId")!!,
                        ),
                        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                            .parse(source.string("playDate")!!)!!,
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
            return ProfileHistoryResponse(list)
        }
    }
}
