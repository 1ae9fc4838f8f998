/*
 * Parses an artist collection reply into Profile.Artist items, reading only the update array of
 * the first element of dataObject; it follows the same steps as the album deserializer.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

data class ArtistsResponse(
    val artists: List<Profile.Artist>
) {
    class Deserializer : JsonDeserializer<ArtistsResponse> {

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ArtistsResponse? {
            requireNotNull(json)
            val dataObject = json.asJsonObject.get("dataObject")
            // If dataObject is an empty array the !! throws, so no empty result is returned.
            val update = dataObject.asJsonArray.firstOrNull()!!.asJsonObject.get("update")
            val artists = update.asJsonArray.map { artist ->
                try {
                    // Artists lacking refId or artist throw and are skipped, while a missing
                    // thumbnail stays null; the artist name fills both MultiLanguage values.
                    Profile.Artist(
                        id = artist.string("refId")!!,
                        title = MultiLanguage(artist.string("artist")!!, artist.string("artist")!!),
                        thumbnail = artist.string("thumbnail")
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }.filterNotNull()
            return ArtistsResponse(artists)
        }
    }
}
