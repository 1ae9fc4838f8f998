/*
 * Turns the random-products response into a list of Product items. The deserializer requires a
 * dataObject array and maps each element through the private product() extension, which branches
 * on refType. "ADO" builds Product.Audio and "VDO" builds Product.Video, using the imported api
 * readers for artists, album, explicit, off-air and duration. An element with any other refType,
 * no productId or productTitle, or a failing helper becomes null and is dropped. The result
 * therefore holds only the elements that parsed, in their original order.
 */
package hk.norrezo.core.api.model.library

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

data class RandomProductsResponse(
    val products: List<Product>
) {


    class Deserializer : JsonDeserializer<RandomProductsResponse> {
        /**
         * Returns null instead of throwing, so one malformed element cannot fail the whole list.
         */
        private fun JsonElement.product(): Product? {
            return try {
                // ADO, VDO
                when (string("refType")) {
                    "ADO" -> {
                        val productId = string("productId")!!
                        // Audio passes both albumCover and thumbnail to string, while the video
                        // branch passes only albumCover.
                        val cover = string("albumCover", "thumbnail")
                        val title = string("productTitle")!!
                        val artists = artists()
                        val profile = album("PAB")
                        val explicit = explicit()
                        val offair = offair()
                        val duration = duration()
                        // Only audio reads qualities, and a missing value is allowed to stay null.
                        val qualities = string("qualities")
                        Product.Audio(
                            id = productId,
                            thumbnail = cover,
                            title = title,
                            artists = artists,
                            album = profile,
                            isExplicit = explicit,
                            isOffair = offair,
                            duration = duration,
                            qualities = qualities
                        )
                    }

                    "VDO" -> {
                        val productId = string("productId")!!
                        val cover = string("albumCover")
                        val title = string("productTitle")!!
                        val artists = artists()
                        val profile = album("PCO")
                        val explicit = explicit()
                        val offair = offair()
                        val duration = duration()

                        Product.Video(
                            id = productId,
                            thumbnail = cover,
                            title = title,
                            artists = artists,
                            album = profile,
                            isExplicit = explicit,
                            isOffair = offair,
                            duration = duration
                        )
                    }

                    else -> {
                        // This throw is caught below, so an unknown or missing refType yields null
                        // like any other parse failure.
                        throw IllegalStateException("unknown type")
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RandomProductsResponse {
            // A null body or a missing dataObject throws IllegalArgumentException. A dataObject
            // that is not an array makes asJsonArray throw IllegalStateException.
            requireNotNull(json)
            require(json.asJsonObject.has("dataObject"))

            val dataObj = json.asJsonObject["dataObject"]

            val products = dataObj.asJsonArray
                .mapNotNull {
                    it.product()
                }

            return RandomProductsResponse(products = products)
        }
    }
}
