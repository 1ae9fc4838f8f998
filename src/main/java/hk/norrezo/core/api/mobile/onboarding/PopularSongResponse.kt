/*
 * Holds a status code, a message and a list of song items, and builds them from JSON through a
 * nested Gson deserializer that reads each field by key.
 */
package hk.norrezo.core.api.mobile.onboarding

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class PopularSongResponse(
    val code: Int,
    val msg: String,
    val data: List<Item> // dataObject
) {
    class Deserializer : JsonDeserializer<PopularSongResponse> {
        /**
         * requireNotNull makes a null element fail with IllegalArgumentException instead of
         * yielding an empty response.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PopularSongResponse = requireNotNull(json).run {
            PopularSongResponse(
                code = json.int("code", 99),
                msg = json.string("msg") ?: "",
                data = asJsonObject.getAsJsonArray("dataObject").map {
                    (Item(
                        productId = it.string("product_id") ?: "",
                        productTitle = it.string("product_title") ?: "",
                        artistName = it.string("artist_name") ?: "",
                        artistId = it.string("artist_id") ?: "",
                        image = it.string("image") ?: "",
                        qualities = it.string("qualities") ?: ""
                    ))
                }
            )
        }
    }

    data class Item(
        val productId: String,
        val productTitle: String,
        val artistName: String,
        val artistId: String,
        val image: String,
        val qualities: String
    )
}
