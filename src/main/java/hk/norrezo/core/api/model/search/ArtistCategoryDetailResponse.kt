/*
 * Turns one artist category page of JSON into a list of Profile.Artist values, dropping entries
 * that lack an id or name instead of failing the whole response.
 */
package hk.norrezo.core.api.model.search

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import java.lang.reflect.Type

data class ArtistCategoryDetailResponse(
    val list: List<Profile.Artist>
) {
    // Reads the artist entries of the "dataObject" array; entries that cannot be parsed are skipped.
    class Deserializer : JsonDeserializer<ArtistCategoryDetailResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ArtistCategoryDetailResponse {
            val artistList = mutableListOf<Profile.Artist>()
            // A null json fails requireNotNull and is not caught here; a body without a
            // "dataObject" array yields an empty list.
            requireNotNull(json).takeIf { it.asJsonObject.has("dataObject") }?.run {
                asJsonObject["dataObject"].takeIf { it.isJsonArray }?.let {
                    it.asJsonArray.forEach {
                        try {
                            // A null from string makes !! throw into the empty catch, which skips
                            // only this entry.
                            val id = it.string("artistId")!!
                            // The same "artist" value fills both MultiLanguage arguments;
                            // thumbnail has no !!, so an artist without one is still kept.
                            val name =
                                MultiLanguage(it.string("artist")!!, it.string("artist")!!)
                            val image = it.string("thumbnail")
                            artistList.add(Profile.Artist(id, name, image))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            return ArtistCategoryDetailResponse(artistList)
        }

    }
}
