/*
 * Gson deserializer that turns an album payload into a Profile.Album. It requires a nested
 * dataObject and fills a title and subtitle from the positional chiTitle and engTitle arrays. It
 * also reads an optional thumbnail path and qualities string. A failure on a single array element
 * is printed and skipped, while a missing dataObject or title array makes the method throw.
 */
package hk.norrezo.core.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

class AlbumDeserializer: JsonDeserializer<Profile.Album> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Profile.Album {
        // A null json fails here with IllegalArgumentException, and an element that is not an
        // object throws from asJsonObject.
        val jObj = requireNotNull(json?.asJsonObject)
        val profileId = "" // default id is empty
        val dataObject = jObj.get("dataObject").asJsonObject

        var title = MultiLanguage()
        var subtitle = MultiLanguage()

        // first entry is the title, second the subtitle
        val chiTitle = dataObject.get("chiTitle").asJsonArray
        // Only indices 0 and 1 are used, so ["A", "B", "C"] gives title "A" and subtitle "B" and
        // drops "C". An element that is not a string, such as a JSON null, is printed and leaves
        // that slot at its default.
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
        // This pass only changes the en_US fields, so the Chinese values set above survive the
        // copies.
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

        // Set the qualities to null if it is not found
        val qualities = kotlin.runCatching { dataObject.get("qualities").asString }.getOrNull()

        // The id passed here is not read from the payload, and poster and qualities are null when
        // their keys are absent or unreadable.
        return Profile.Album(profileId, title, subtitle, poster, qualities)
    }
}
