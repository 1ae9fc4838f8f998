/*
 * Gson deserializer for genre payloads that keeps only a bilingual title and an optional poster,
 * read from dataObject's chiTitle and engTitle arrays and its thumbnail path. A missing array or
 * dataObject throws, while unusable elements are printed and skipped.
 */
package hk.norrezo.core.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

class GenreDeserializer: JsonDeserializer<Profile.Genre> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Profile.Genre {
        // A null json throws IllegalArgumentException.
        val jObj = requireNotNull(json?.asJsonObject)
        val profileId = "" // default id is empty
        val dataObject = jObj.get("dataObject").asJsonObject
        var title = MultiLanguage()

        // only the first entry is used, as the title
        dataObject.get("chiTitle").asJsonArray.forEachIndexed { index, jsonElement ->
            kotlin.runCatching {
                val raw = jsonElement.asString
                // Indices above 0 match no branch, so ["Pop", "Rock"] sets zh_HK to "Pop" and
                // ignores "Rock", and an empty array leaves the field at its default.
                when (index) {
                    0 -> title = title.copy(zh_HK = raw)
                }
            }.onFailure { e -> e.printStackTrace() }
        }

        dataObject.get("engTitle").asJsonArray.forEachIndexed { index, jsonElement ->
            kotlin.runCatching {
                val raw = jsonElement.asString
                when (index) {
                    0 -> title = title.copy(en_US = raw)
                }
            }.onFailure { e -> e.printStackTrace() }
        }

        // Set the poster to null if it is not found
        val poster = kotlin.runCatching { dataObject.get("thumbnail").asJsonObject.get("path").asString }.getOrNull()

        // The poster is null when thumbnail or its path is missing or unreadable.
        return Profile.Genre(profileId, title, poster)
    }
}
