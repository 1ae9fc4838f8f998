/*
 * Turns a JSON reply holding code, msg and a dataObject array into a PopularSongResponse with one
 * Item per array entry, using a custom Gson deserializer. Any string field that reads back as null
 * becomes an empty string, so Item properties are never null. The deserializer only applies once
 * it is registered on a Gson instance, as popularSong does.
 */
package hk.norrezo.feature.onboarding.source

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class PopularSongResponse(
    val code: Int,
    val msg: String,
    val data: List<Item>?,
) {
    data class Item(
        val productId: String,
        val productTitle: String,
        val artistName: String,
        val artistId: String,
        val image: String,
        val qualities: String
    )

    /**
     * Maps snake_case keys such as product_id onto the camelCase Item properties; a null json
     * makes requireNotNull throw IllegalArgumentException.
     */
    class Deserializer: JsonDeserializer<PopularSongResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PopularSongResponse {
            requireNotNull(json)
            // The value 99 is passed to int_ together with the code key.
            return PopularSongResponse(
                code = json.int_("code", 99),
                msg = json.string("msg") ?: "",
                data = json.asJsonObject.getAsJsonArray("dataObject").map { item ->
                    Item(
                        productId = item.string("product_id") ?: "",
                        productTitle = item.string("product_title") ?: "",
                        artistName = item.string("artist_name") ?: "",
                        artistId = item.string("artist_id") ?: "",
                        image = item.string("image") ?: "",
                        qualities = item.string("qualities") ?: ""
                    )
                }
            )
        }

    }
}
