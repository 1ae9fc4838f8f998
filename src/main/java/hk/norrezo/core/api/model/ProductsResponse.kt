/*
 * Parses a list reply whose dataObject array holds product entries into a ProductsResponse. Each
 * entry becomes an Audio or Video Product according to its refType, using the same field mapping
 * as the single-product deserializer. Entries that can't be mapped are dropped rather than failing
 * the whole list.
 */
package hk.norrezo.core.api.model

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

data class ProductsResponse(val list: List<Product>) {
    class Deserializer : JsonDeserializer<ProductsResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProductsResponse {
            // A missing dataObject array leaves list null, which the return turns into an empty
            // result.
            val list = json?.asJsonObject?.getAsJsonArray("dataObject")?.mapNotNull {
                try {
                    // refType is matched case-insensitively, so "ado" and "Ado" both give Audio.
                    // Any other or missing refType reaches error, and that entry is skipped.
                    when (it.string("refType")?.uppercase()) {
                        "ADO" -> Product.Audio(
                            id = it.string("productId")!!,
                            thumbnail = it.string("albumCover"),
                            title = it.string("productTitle")!!,
                            artists = it.artists(),
                            album = it.album("PAB"),
                            qualities = it.string("qualities"),
                            isExplicit = it.explicit(),
                            isOffair = it.offair(),
                            duration = it.duration(),
                        )
                        "VDO" -> Product.Video(
                            id = it.string("productId")!!,
                            thumbnail = it.string("albumCover"),
                            title = it.string("productTitle")!!,
                            artists = it.artists(),
                            album = it.album("PCO"),
                            isExplicit = it.explicit(),
                            isOffair = it.offair(),
                            duration = it.duration(),
                        )
                        else -> error("unknown type")
                    }
                } catch (e: Exception) {
                    // Skips entries with an unknown refType or a missing productId or
                    // productTitle, and keeps the remaining entries in their original order.
                    null
                }
            }
            return ProductsResponse(list ?: emptyList())
        }
    }
}
