/*
 * Parses the user's playlists from JSON. The deserializer takes the first element of dataObject
 * and reads its update array. It maps each entry to a Profile.UserPlaylist and skips entries that
 * throw, while a missing or empty dataObject fails the whole parse.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

data class UserPlaylistsResponse(
    val playlists: List<Profile.UserPlaylist>,
) {
    class Deserializer : JsonDeserializer<UserPlaylistsResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UserPlaylistsResponse? {
            // An empty dataObject array makes firstOrNull return null, and the !! then throws
            // NullPointerException. Only the first element's update array is read, and any later
            // elements are ignored.
            val playlists = requireNotNull(json)
                .asJsonObject["dataObject"].asJsonArray
                .firstOrNull()!!
                .asJsonObject["update"].asJsonArray
                .mapNotNull {
                    try {
                        // If string returns null for refId or name, the !! throws and the catch
                        // drops that entry.
                        Profile.UserPlaylist(
                            id = it.string("refId")!!,
                            // the same "name" value serves both languages
                            title = MultiLanguage(
                                zh_HK = it.string("name")!!,
                                en_US = it.string("name")!!,
                            ),
                            thumbnail = it.string("playListImage"),
                            null,
                        )
                    } catch (e: Exception) {
                        // Printing the trace and returning null removes the entry through
                        // mapNotNull.
                        e.printStackTrace()
                        return@mapNotNull null
                    }
                }
            return UserPlaylistsResponse(
                playlists = playlists,
            )
        }
    }
}
