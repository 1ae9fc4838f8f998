/*
 * Gson deserializer that converts a playlist payload into a Profile.Playlist with a bilingual
 * title, a subtitle that falls back to a fixed string when blank, and an optional thumbnail.
 * Parsing of the title arrays is per element and forgiving, but dataObject and the two arrays
 * themselves are mandatory.
 */
package hk.norrezo.core.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

class PlaylistDeserializer: JsonDeserializer<Profile.Playlist> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Profile.Playlist {
        val jObj = requireNotNull(json?.asJsonObject)
        val profileId = "" // default id is empty
        val dataObject = jObj.get("dataObject").asJsonObject

        var title = MultiLanguage()
        var subtitle = MultiLanguage()

        // first entry is the title, second the subtitle
        dataObject.get("chiTitle").asJsonArray.forEachIndexed { index, jsonElement ->
            kotlin.runCatching {
                val raw = jsonElement.asString
                when (index) {
                    0 -> title = title.copy(zh_HK = raw)
                    // The fallback applies only when index 1 exists and is blank, so ["Mix", ""]
                    // sets subtitle zh_HK to the fallback, while ["Mix"] leaves it at its default.
                    1 -> subtitle = subtitle.copy(zh_HK = raw.ifBlank { "Melodia" })
                }
            }.onFailure { e -> e.printStackTrace() }
        }

        dataObject.get("engTitle").asJsonArray.forEachIndexed { index, jsonElement ->
            kotlin.runCatching {
                val raw = jsonElement.asString
                when (index) {
                    0 -> title = title.copy(en_US = raw)
                    1 -> subtitle = subtitle.copy(en_US = raw.ifBlank { "Melodia" })
                }
            }.onFailure { e -> e.printStackTrace() }
        }

        // Set the poster to null if it is not found
        val poster = kotlin.runCatching { dataObject.get("thumbnail").asJsonObject.get("path").asString }.getOrNull()

        // The poster goes to the parameter named thumbnail, which may receive null.
        return Profile.Playlist(profileId, title, subtitle, thumbnail = poster)
    }
}
