/*
 * Gson deserializer that builds a Profile.Artist from a payload's dataObject. It takes the first
 * entries of the chiTitle and engTitle arrays as the two language forms of the title, and an
 * optional thumbnail path as the poster. A missing dataObject or title array throws, while a bad
 * array element or a missing thumbnail only leaves that value at its default or null.
 */
package hk.norrezo.core.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

class ArtistDeserializer: JsonDeserializer<Profile.Artist> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Profile.Artist {
        // Throws IllegalArgumentException when json is null.
        val jObj = requireNotNull(json?.asJsonObject)
        val profileId = "" // default id is empty
        val dataObject = jObj.get("dataObject").asJsonObject

        var title = MultiLanguage()
        var subtitle = MultiLanguage()

        // first entry is the title, second the subtitle (not used by artists)
        dataObject.get("chiTitle").asJsonArray.forEachIndexed { index, jsonElement ->
            kotlin.runCatching {
                val raw = jsonElement.asString
                when (index) {
                    0 -> title = title.copy(zh_HK = raw)
                    1 -> subtitle = subtitle.copy(zh_HK = raw)
                }
            }.onFailure { e -> e.printStackTrace() }
        }

        // This runs after the Chinese pass and only touches en_US, so chiTitle ["X"] with engTitle
        // ["Y"] yields a title holding both.
        dataObject.get("engTitle").asJsonArray.forEachIndexed { index, jsonElement ->
            kotlin.runCatching {
                val raw = jsonElement.asString
                when (index) {
                    0 -> title = title.copy(en_US = raw)
                    1 -> subtitle = subtitle.copy(en_US = raw)
                }
            }.onFailure { e -> e.printStackTrace() }
        }

        // Set the poster to null if it is not found
        val poster = kotlin.runCatching { dataObject.get("thumbnail").asJsonObject.get("path").asString }.getOrNull()

        return Profile.Artist(profileId, title, poster)
    }
}
