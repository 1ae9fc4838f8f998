/*
 * Gson deserializer for another user's playlist that, unlike the other profile deserializers,
 * reads the id from the payload and treats every field as required. Any absent key, empty title
 * array or wrongly typed value throws straight out of deserialize instead of yielding a default or
 * null.
 */
package hk.norrezo.core.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

class OtherUserPlaylistDeserializer : JsonDeserializer<Profile.OtherUserPlaylist> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Profile.OtherUserPlaylist {
        val jObj = requireNotNull(json?.asJsonObject)
        val dataObject = jObj.get("dataObject").asJsonObject
        val profileId = dataObject.get("profileId").asString
        // Only index 0 is read, and an empty array throws IndexOutOfBoundsException.
        val chinese = dataObject.asJsonObject.get("chiTitle").asJsonArray.get(0).asString
        val english = dataObject.asJsonObject.get("engTitle").asJsonArray.get(0).asString
        val title = MultiLanguage(english, chinese)
        val poster = dataObject.get("thumbnail").asJsonObject.get("path").asString
        val author = dataObject.get("author").asJsonObject.get("name").asString
        val authorPic = dataObject.get("author").asJsonObject.get("img").asJsonObject.get("path").asString

        return Profile.OtherUserPlaylist(profileId, title, poster, author, authorPic)
    }
}
