/*
 * Decodes a product list from the top-level dataObject array. Entries whose refType is ADO become
 * Product.Audio, and every other entry is discarded. Per-field helpers such as artists, album and
 * duration come from the api package. The returned list is never null.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.api.album
import hk.norrezo.core.api.artists
import hk.norrezo.core.api.duration
import hk.norrezo.core.api.explicit
import hk.norrezo.core.api.offair
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Product
import java.lang.reflect.Type

data class ProductsResponse(
    val list: List<Product>,
) {
    class Deserializer : JsonDeserializer<ProductsResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ProductsResponse {
            // A null json or an absent dataObject key leaves list null. A root that is not an
            // object still throws.
            val list = json?.asJsonObject?.getAsJsonArray("dataObject")?.mapNotNull {
                // Entries of any type other than audio are skipped.
                try {
                    // Uppercasing makes the match case-insensitive, so "ado" also maps to audio. A
                    // missing refType falls to the else branch.
                    when (it.string("refType")?.uppercase()) {
                        "ADO" -> Product.Audio(
                            id = it.string("productId")!!,
                            thumbnail = it.string("albumCover"),
                            title = it.string("productTitle")!!,
                            artists = it.artists(),
                            album = it.album("PAB"),
                            isExplicit = it.explicit(),
                            isOffair = it.offair(),
                            duration = it.duration(),
                            qualities = it.string("qualities"),
                        )
                        else -> throw IllegalStateException("unknown type")
                    }
                } catch (e: Exception) {
                    // Unknown types and audio entries lacking productId or productTitle end up
                    // here and are dropped without logging.
                    null
                }
            }
            // Falls back to an empty list, so callers never see a null list.
            return ProductsResponse(list ?: emptyList())
        }
    }
}
