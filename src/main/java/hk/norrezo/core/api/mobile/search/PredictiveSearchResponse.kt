/*
 * Turns a suggestion reply into a result code and one flat list of typed PredictiveSearch entries.
 * The Deserializer reads four string arrays under dataObject and wraps each string in the matching
 * subtype. It keeps the order artists, albums, products, playlist.
 */
package hk.norrezo.core.api.mobile.search

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.model.search.PredictiveSearch
import java.lang.reflect.Type

data class PredictiveSearchResponse(
    val resultCode: Int,
    val list: List<PredictiveSearch>,
) {
    class Deserializer : JsonDeserializer<PredictiveSearchResponse> {
        private fun stringList(element: JsonElement?): List<String> {
            // A missing or JSON-null key gives an empty list. A non-array value or a non-string
            // element throws.
            return element?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString } ?: emptyList()
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): PredictiveSearchResponse {
            requireNotNull(json)
            requireNotNull(context)
            val resultCode = json.int("resultCode", 99)
            // If dataObject is absent, this is null and the get calls below throw, so the reply
            // must contain it.
            val dataObject = json.asJsonObject.getAsJsonObject("dataObject")
            return PredictiveSearchResponse(
                resultCode = resultCode,
                list = mutableListOf<PredictiveSearch>().apply {
                    // Example: artists ["a"] and playlist ["b"] give [Artist(a), Playlist(b)].
                    // Note that products map to Audio and the key is the singular playlist.
                    this += stringList(dataObject.get("artists")).map { PredictiveSearch.Artist(it) }
                    this += stringList(dataObject.get("albums")).map { PredictiveSearch.Album(it) }
                    this += stringList(dataObject.get("products")).map { PredictiveSearch.Audio(it) }
                    this += stringList(dataObject.get("playlist")).map { PredictiveSearch.Playlist(it) }
                },
            )
        }
    }
}
