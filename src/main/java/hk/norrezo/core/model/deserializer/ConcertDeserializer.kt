/*
 * Gson deserializer that maps a concert payload to a Profile.Concert by reading dataObject, taking
 * index 0 of chiTitle and engTitle as the title and index 1 as the subtitle, and resolving an
 * optional thumbnail path. Element-level failures are caught inside the loops and printed, so a
 * partly malformed array still produces a concert. Structural gaps, such as a missing dataObject
 * or title array, are not caught.
 */
package hk.norrezo.core.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

class ConcertDeserializer: JsonDeserializer<Profile.Concert> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Profile.Concert {
        val jObj = requireNotNull(json?.asJsonObject)
        val profileId = "" // default id is empty
        val dataObject = jObj.get("dataObject").asJsonObject

        var title = MultiLanguage()
        var subtitle = MultiLanguage()

        // first entry is the title, second the subtitle
        val chiTitle = dataObject.get("chiTitle").asJsonArray
        // Each element is parsed inside its own runCatching, so [null, "Sub"] leaves the title's
        // zh_HK at its default yet still sets the subtitle.
        chiTitle.forEachIndexed { index, jsonElement ->
            kotlin.runCatching {
                val raw = jsonElement.asString
                when (index) {
                    0 -> {
                        title = title.copy(zh_HK = raw)
                    }
                    1 -> {
                        subtitle = subtitle.copy(zh_HK = raw)
                    }
                }
            }.onFailure { e -> e.printStackTrace() }
        }

        val engTitle = dataObject.get("engTitle").asJsonArray
        engTitle.forEachIndexed { index, jsonElement ->
            kotlin.runCatching {
                val raw = jsonElement.asString
                when (index) {
                    0 -> {
                        title = title.copy(en_US = raw)
                    }
                    1 -> {
                        subtitle = subtitle.copy(en_US = raw)
                    }
                }
            }.onFailure { e -> e.printStackTrace() }
        }

        // Set the poster to null if it is not found
        val poster = kotlin.runCatching { dataObject.get("thumbnail").asJsonObject.get("path").asString }.getOrNull()

        // The id is fixed rather than read from the payload.
        return Profile.Concert(profileId, title, subtitle, poster)
    }
}
