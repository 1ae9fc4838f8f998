/*
 * Turns a playlist-items JSON payload into a list of audio products. A Gson deserializer walks
 * dataObject.products and keeps only entries whose productType is AUDIO. It builds a Product.Audio
 * from each kept entry and drops any entry whose conversion throws, so one bad item does not fail
 * the whole list.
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

data class UserPlaylistItemsResponse(
    val products: List<Product.Audio>,
) {
    class Deserializer : JsonDeserializer<UserPlaylistItemsResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UserPlaylistItemsResponse? {
            // The lookups of dataObject and products sit outside the per-item try, so if either is
            // missing or has the wrong shape the whole deserialization throws. A null json makes
            // requireNotNull throw as well.
            val products = requireNotNull(json)
                .asJsonObject["dataObject"].asJsonObject["products"].asJsonArray
                .mapNotNull {
                    try {
                        // Any other productType makes require throw IllegalArgumentException,
                        // which the catch below turns into a skipped item.
                        require(it.string("productType") == "AUDIO")
                        // If string returns null for productId or productTitle, the !! throws and
                        // the entry is skipped the same way.
                        Product.Audio(
                            id = it.string("productId")!!,
                            thumbnail = it.string("thumbnail"),
                            title = it.string("productTitle")!!,
                            artists = it.artists(),
                            album = it.album("PAB"),
                            qualities = it.string("qualities"),
                            isExplicit = it.explicit(),
                            isOffair = it.offair(),
                            duration = it.duration(),
                        )
                    } catch (e: Exception) {
                        // The trace is printed, and the null returned next is discarded by
                        // mapNotNull.
                        e.printStackTrace()
                        return@mapNotNull null
                    }
                }
            return UserPlaylistItemsResponse(
                products = products,
            )
        }
    }
}
