/*
 * Parses the personalized-playlist landing reply into LandingPersonalizeResponse. The Deserializer
 * reads resultCode and the title inside dataObject, keeps the raw JSON text, and turns each
 * playlist entry into a chart with playlist(). A bad entry drops only itself, and a missing or
 * non-array playlist only leaves dataObject null. A missing dataObject makes deserialize throw
 * instead.
 */
package hk.norrezo.core.api.model.landing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.landing.TopChart
import java.lang.reflect.Type

data class LandingPersonalizeResponse(
    val json: String,
    val resultCode: Int,
    val title: String? = null,
    val dataObject: TopChart? = null,
) {
    class Deserializer : JsonDeserializer<LandingPersonalizeResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): LandingPersonalizeResponse {
            val resultCode = json.int("resultCode", 99)
            // The !! and both asJsonObject calls throw when the reply or its dataObject is null or
            // not an object, and nothing in this method catches that.
            val dataObject = json!!.asJsonObject["dataObject"].asJsonObject
            val title = dataObject.string("title")
            val playlist = try {
                TopChart(
                    list = dataObject["playlist"].asJsonArray.mapNotNull { it.playlist() }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return LandingPersonalizeResponse(
                resultCode = resultCode, dataObject = playlist,
                json = json.toString(), title = title
            )
        }

        fun JsonElement.playlist(): Profile.Chart? {
            return try {
                val dataObject = asJsonObject
                val refType = dataObject.string("refType")
                val id = dataObject.string("playlistId")
                val title = dataObject.string("name")
                val subtitle = dataObject.string("desc")
                val thumbnail = dataObject.string("thumbnail")
                // Each failed require throws into the catch below, so an entry with a blank
                // refType, or with an empty id, name, desc or thumbnail, becomes null. refType is
                // checked but never stored.
                require(!refType.isNullOrBlank()) { "missing type" }
                require(!id.isNullOrEmpty()) { "missing id" }
                require(!title.isNullOrEmpty()) { "$id missing title" }
                require(!subtitle.isNullOrEmpty()) { "$id missing subtitle" }
                require(!thumbnail.isNullOrEmpty()) { "$id missing thumbnail" }
                Profile.Chart(id, MultiLanguage(title), MultiLanguage(subtitle), thumbnail)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
