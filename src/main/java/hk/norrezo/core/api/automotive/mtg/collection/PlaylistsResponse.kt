/*
 * Converts the playlists payload into Profile.Playlist models: the deserializer takes the first
 * dataObject entry, walks its update array and builds each playlist from English and Chinese name
 * and author fields. Bad items are skipped one at a time, but a missing or empty outer structure
 * still throws.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

data class PlaylistsResponse(
    val playlists: List<Profile.Playlist>,
) {
    class Deserializer : JsonDeserializer<PlaylistsResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): PlaylistsResponse? {
            val root = requireNotNull(json).asJsonObject
            val data = root["dataObject"].asJsonArray
            // Outside the per-item try, so an empty dataObject array throws and fails the whole
            // response.
            val firstEntry = data.firstOrNull()!!
            val playlists = firstEntry.asJsonObject["update"].asJsonArray.mapNotNull {
                try {
                    Profile.Playlist(
                        id = it.string("refId")!!,
                        title = MultiLanguage(
                            en_US = it.string("engName")!!,
                            zh_HK = it.string("chiName")!!,
                        ),
                        subtitle = MultiLanguage(
                            en_US = it.string("engAuthor")!!,
                            zh_HK = it.string("chiAuthor")!!,
                        ),
                        thumbnail = it.string("thumbnail")
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            return PlaylistsResponse(playlists)
        }
    }
}
