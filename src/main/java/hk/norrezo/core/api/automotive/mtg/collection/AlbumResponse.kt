/*
 * Parses an album collection reply into Profile.Album items, reading only the update array of the
 * first dataObject element.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

data class AlbumResponse(
    val albums: List<Profile.Album>
) {
    class Deserializer : JsonDeserializer<AlbumResponse> {

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AlbumResponse? {
            requireNotNull(json)
            val dataObject = json.asJsonObject.get("dataObject")
            // An empty dataObject array makes the !! throw, so such a reply fails instead of
            // giving an empty list.
            val update = dataObject.asJsonArray.firstOrNull()!!.asJsonObject.get("update")
            val albums = update.asJsonArray.map { album ->
                try {
                    // An entry missing refId, albumTitle or artist throws and is dropped: three
                    // entries with one lacking refId give two albums. One string fills both
                    // MultiLanguage values, and thumbnail may stay null.
                    Profile.Album(
                        id = album.string("refId")!!,
                        title = MultiLanguage(album.string("albumTitle")!!, album.string("albumTitle")!!),
                        subtitle = MultiLanguage(album.string("artist")!!, album.string("artist")!!),
                        thumbnail = album.string("thumbnail")
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }.filterNotNull()
            return AlbumResponse(albums)
        }
    }
}
